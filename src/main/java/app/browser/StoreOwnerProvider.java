/*
 * Zero-argument supplier that reads ViewModel plumbing from a ComponentActivity on demand. Nothing
 * is cached, so each invoke asks the owner again. invoke returns Object, so callers must cast to
 * the type their mode yields.
 */
package app.browser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Modes 0 and 2 return the owner's factory from getDefaultViewModelProviderFactory(). Mode 1 and every
 * other value return its store from getViewModelStore().
 */
public final class StoreOwnerProvider extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final ComponentActivity owner;

    public StoreOwnerProvider(ComponentActivity owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ComponentActivity owner = this.owner;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                ViewModelProvider.Factory factory;
                // The inner switch tests the same mode a second time, and both branches make the
                // same call, so only the outer case decides the result.
                switch (mode) {
                    case 0:
                        factory = owner.getDefaultViewModelProviderFactory();
                        break;
                    default:
                        factory = owner.getDefaultViewModelProviderFactory();
                        break;
                }
                return factory;
            }
            case 1: {
                ViewModelStore store;
                switch (mode) {
                    case 1:
                        store = owner.getViewModelStore();
                        // Throws if the owner returns a null store, rather than handing null to
                        // the caller.
                        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                        break;
                    default:
                        store = owner.getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                        break;
                }
                return store;
            }
            case 2: {
                ViewModelProvider.Factory factory;
                // Mode 2 reaches the default branch here, which still returns the default factory.
                switch (mode) {
                    case 0:
                        factory = owner.getDefaultViewModelProviderFactory();
                        break;
                    default:
                        factory = owner.getDefaultViewModelProviderFactory();
                        break;
                }
                return factory;
            }
            default: {
                ViewModelStore store;
                // Every value other than 0, 1 and 2 lands here and gets the store, the same as
                // mode 1.
                switch (mode) {
                    case 1:
                        store = owner.getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                        break;
                    default:
                        store = owner.getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                        break;
                }
                return store;
            }
        }
    }
}
