// Stand-in: made-up name for KClassifiers.createType, building an app.coroutines type description.
package app.coroutines;

import java.util.List;

public final class TypeFactory {
    public static KTypeHolder createType(KClass cls, List arguments, boolean nullable) {
        return new KTypeHolder(cls, arguments, null, nullable ? 1 : 0);
    }
}
