package shared;

/** json.JsonHolder (gson, toJson, iconUrl) under the name its readers here use. */
public final class JsonHolder extends json.JsonHolder {
}
