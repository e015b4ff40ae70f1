// Stand-in: made-up name for KTypeProjection.Companion (invariant).
package app.webui.permission;

import app.coroutines.KTypeHolder;

public final class TypeProjections {
    public static TypeProjection invariant(KTypeHolder type) {
        return new TypeProjection(type);
    }
}
