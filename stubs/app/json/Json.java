// Replacement: made-up name for kotlinx.serialization.json.Json (not a dependency); decodes with Gson
// the type that app.update.Preconditions.serializerFor describes.
package app.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class Json {
    public static final Json DEFAULT = new Json();

    public final Configuration configuration = new Configuration();
    private final Gson gson = new Gson();

    public Object decodeFromString(Type type, String string) {
        return gson.fromJson(string, type);
    }

    public static final class Configuration {
        public final SerializersModule serializersModule = new SerializersModule();
    }
}
