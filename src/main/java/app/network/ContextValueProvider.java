/*
 * Zero-argument Kotlin function object that supplies a context-bound dependency each time invoke
 * runs. The variant chosen at construction decides which factory is called.
 */
package app.network;

import android.content.Context;

import c4.LazyFactory;

import d4.AdsSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Produces a value from the given context; {@code variant} selects which one. */
public final class ContextValueProvider extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final Context context;

    public ContextValueProvider(Context context, int variant) {
        super(0);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 yields the AdsSettings instance; every other value, negative included,
        // falls through to LazyFactory.
        switch (this.variant) {
            case 0:
                return AdsSettings.getInstance(this.context);

            default:
                return LazyFactory.create(this.context);
        }
    }
}
