// Stub: FragmentTransaction.Op under its shrunk name: cmd 6 = detach, 7 = attach.
package androidx.fragment.app;

public final class r0_2 {
    public final int a;
    public final Fragment b;

    public r0_2(int cmd, Fragment fragment) {
        this.a = cmd;
        this.b = fragment;
    }
}
