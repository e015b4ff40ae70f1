// Stub: kotlin.jvm.functions.Function1 under a shrunk name; h = invoke.
package o9;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object h(Object p);

    @Override
    default Object invoke(Object p) {
        return h(p);
    }
}
