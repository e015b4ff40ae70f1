package app.network;

import android.content.Context;

import c4.LazyFactory;

import d4.AdsSettings;

import p9.i_2;

/** Produces a value from the given context; {@code variant} selects which one. */
public final class ContextValueProvider extends i_2 implements o9.a_2 {
    public final int variant;
    public final Context context;

    public ContextValueProvider(Context context, int variant) {
        super(0);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object C() {
        // Variant 0 yields the AdsSettings instance. Any other value, including negatives, falls
        // through to LazyFactory.create.
        switch (this.variant) {
            case 0:
                return AdsSettings.getInstance(this.context);

            default:
                return LazyFactory.create(this.context);
        }
    }
}
