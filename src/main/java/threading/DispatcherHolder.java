/*
 * Holds the dispatcher u_2.d, captured when the holder is created.
 */
package threading;

import ma.u_2;

public final class DispatcherHolder {
    public final u_2 dispatcher;

    public DispatcherHolder() {
        u_2 dispatcher = u_2.d;
        this.dispatcher = dispatcher;
    }
}
