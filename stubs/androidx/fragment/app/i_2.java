// Stub: DefaultSpecialEffectsController under its shrunk name; only stored by its callers.
package androidx.fragment.app;

public class i_2 {
}
