// Stub: kotlin.jvm.internal.Lambda under a shrunk name.
package p9;

public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
