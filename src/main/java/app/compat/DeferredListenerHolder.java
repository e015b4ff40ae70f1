/*
 * Holds one listener under the object's monitor, making setters block while busy is true. A
 * listener is stored only when it differs by identity from the current one, and its k callback
 * then runs after the lock is released, and only while active is true.
 */
package app.compat;

import app.compat.c_2;

public final class DeferredListenerHolder {
    public c_2 currentListener;
    public boolean active;
    public boolean busy;

    // Waits while busy, then stores the listener and notifies it if already active
    public final void setListener(c_2 listener) {
        synchronized (this) {
            while (busy) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (currentListener == listener) {
                return;
            }
            this.currentListener = listener;
            if (!active) {
                return;
            }
        }
        listener.k();
    }
}
