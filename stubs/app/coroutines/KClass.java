// Stand-in: made-up name for kotlin.reflect.KClass, used only to describe a type for app.json.Json (Gson).
package app.coroutines;

public final class KClass {
    public final Class<?> jClass;

    public KClass(Class<?> jClass) {
        this.jClass = jClass;
    }
}
