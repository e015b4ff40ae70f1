// Stub: kotlin.jvm.internal.Reflection under a shrunk name; a = getOrCreateKotlinClass.
package p9;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class q_2 {
    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
