// Stub: DefaultSpecialEffectsController.AnimationInfo under its shrunk name; b() completes the
// special effect (runs the completion it was given).
package androidx.fragment.app;

public class g_2 {
    private final Runnable completion;

    public g_2(Runnable completion) {
        this.completion = completion;
    }

    public final void b() {
        if (completion != null) {
            completion.run();
        }
    }
}
