// Stand-in: made-up name for kotlin.jvm.internal.Reflection's typeOf / getOrCreateKotlinClass, building app.coroutines type descriptions.
package app.coroutines;

import java.util.Arrays;
import java.util.Collections;

import app.webui.permission.TypeProjection;

public final class Reflection {
    public static KTypeHolder typeOf(Class<?> cls) {
        return new KTypeHolder(cls, Collections.emptyList(), null, 0);
    }

    public static KTypeHolder createType(Class<?> cls, TypeProjection first, TypeProjection second) {
        return new KTypeHolder(cls, Arrays.asList(first, second), null, 0);
    }

    public static KClass kotlinClass(Class<?> cls) {
        return new KClass(cls);
    }
}
