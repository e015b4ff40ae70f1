// Stub: kotlin.jvm.functions.Function0 under a shrunk name; C = invoke.
package o9;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object C();

    @Override
    default Object invoke() {
        return C();
    }
}
