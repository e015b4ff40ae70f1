package app.util;

/** json.JsonHolder under the name its readers here use. */
public final class JsonHolder extends json.JsonHolder {
    public static final kotlin.Lazy json = gson;
}
