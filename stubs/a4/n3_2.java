// Stub: the R8-merged SafeParcelable creators under their shrunk name (= creators.IndexedCreator,
// which reads with play-services-basement's SafeParcelReader; kinds 8 StringPair, 9 StringIntPair).
package a4;

public final class n3_2 extends creators.IndexedCreator {
    public n3_2(int kind) {
        super(kind);
    }
}
