// Stand-in: made-up name for kotlinx.serialization SerializersKt.serializer(module, type); the "serializer"
// is the Gson type app.json.Json decodes.
package app.update;

import java.lang.reflect.Type;

import app.coroutines.KTypeHolder;
import app.json.SerializersModule;

public final class Preconditions {
    public static Type serializerFor(SerializersModule module, KTypeHolder type) {
        return type.javaType();
    }
}
