// Stub: kotlin.jvm.internal.Ref.BooleanRef under a shrunk name (the real one is final); w = element.
package p9;

public class n_2 {
    public boolean w;
}
