// Stand-in: made-up name for kotlin.jvm.internal.TypeReference (a KType); here a small type description
// that app.json.Json turns into a Gson type. classifier is a Class or a KClass, arguments TypeProjections.
package app.coroutines;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.webui.permission.TypeProjection;

public final class KTypeHolder {
    public final Object classifier;
    public final List arguments;
    public final KTypeHolder platformTypeUpperBound;
    public final int flags;

    public KTypeHolder(Object classifier, List arguments, KTypeHolder platformTypeUpperBound, int flags) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.platformTypeUpperBound = platformTypeUpperBound;
        this.flags = flags;
    }

    public Type javaType() {
        Class<?> raw = classifier instanceof KClass ? ((KClass) classifier).jClass : (Class<?>) classifier;
        if (arguments.isEmpty()) {
            return raw;
        }
        Type[] args = new Type[arguments.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = ((TypeProjection) arguments.get(i)).type.javaType();
        }
        return TypeToken.getParameterized(raw, args).getType();
    }
}
