package app.browser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.h_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.e1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Modes 0 and 2 return the owner's factory from j(). Mode 1 and every other value return its store
 * from e().
 */
public final class StoreOwnerProvider extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final h_2 owner;

    public StoreOwnerProvider(h_2 owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        h_2 owner = this.owner;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                c1_2 factory;
                // The inner switch repeats the outer mode, and both arms make the same call, so it
                // never changes the result.
                switch (mode) {
                    case 0:
                        factory = owner.j();
                        break;
                    default:
                        factory = owner.j();
                        break;
                }
                return factory;
            }
            case 1: {
                e1_2 store;
                switch (mode) {
                    case 1:
                        store = owner.e();
                        // The store must be non-null. The check names it "viewModelStore".
                        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                        break;
                    default:
                        store = owner.e();
                        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                        break;
                }
                return store;
            }
            case 2: {
                c1_2 factory;
                switch (mode) {
                    case 0:
                        factory = owner.j();
                        break;
                    default:
                        factory = owner.j();
                        break;
                }
                return factory;
            }
            default: {
                e1_2 store;
                switch (mode) {
                    case 1:
                        store = owner.e();
                        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                        break;
                    default:
                        store = owner.e();
                        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                        break;
                }
                return store;
            }
        }
    }
}
