/*
 * Returns from a() the Context held in field w of the wrapped f_2, throwing NullPointerException
 * instead of returning null; ProviderFactory kind 0 reads the same holder directly.
 */
package app.update;

import android.content.Context;

import g2.f_2;

import o6.c_2;

public final class ContextProvider implements c_2 {
    public final f_2 contextHolder;

    public ContextProvider(f_2 contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object a() {
        Context ctx = contextHolder.w;
        if (ctx == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return ctx;
    }
}
