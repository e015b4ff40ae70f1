// Stub: BackStackRecord under its shrunk name: built on a k0_2 (p), o = reordering allowed,
// b adds an op (detach / attach), d commits (allowing state loss when true).
package androidx.fragment.app;

public final class a_2 {
    public boolean o;
    public final k0_2 p;
    private final FragmentTransaction transaction;

    public a_2(k0_2 manager) {
        this.p = manager;
        this.transaction = manager.manager.beginTransaction();
    }

    public final void b(r0_2 op) {
        if (op.a == 6) {
            transaction.detach(op.b);
        } else if (op.a == 7) {
            transaction.attach(op.b);
        } else {
            throw new IllegalArgumentException("Unknown op " + op.a);
        }
    }

    public final int d(boolean allowStateLoss) {
        transaction.setReorderingAllowed(o);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
