// Stub: kotlin.jvm.internal.Ref.IntRef under a shrunk name (the real one is final); w = element.
package p9;

public class o_2 {
    public int w;
}
