package app.store;

/** json.JsonHolder under the name its readers here use. */
public final class JsonHolder extends json.JsonHolder {
    public static final d9.i_2 lazyJson = gson;
}
