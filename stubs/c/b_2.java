// Stub: the R8-merged ActivityResultContracts under their shrunk name (= contract.ActivityContract).
package c;

public class b_2 extends contract.ActivityContract {
    public b_2(int kind) {
        super(kind);
    }
}
