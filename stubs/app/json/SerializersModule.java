// Stand-in: made-up name for kotlinx.serialization's SerializersModule (not a dependency; app.json.Json decodes with Gson).
package app.json;

public final class SerializersModule {
}
