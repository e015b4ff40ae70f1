// Stand-in: made-up name for kotlin.reflect.KTypeProjection (invariant only), part of app.json's Gson type building.
package app.webui.permission;

import app.coroutines.KTypeHolder;

public final class TypeProjection {
    public static int flags;
    public final KTypeHolder type;

    public TypeProjection(KTypeHolder type) {
        this.type = type;
    }
}
