// Stub: androidx FragmentActivity under its shrunk name, between ComponentActivity
// (androidx.activity.h_2) and AppCompatActivity (e.k_2) as in the library. E is its fragment
// controller (mFragments), whose t() is getSupportFragmentManager().
package androidx.fragment.app;

public class x_2 extends androidx.activity.h_2 {
    public final Controller E = new Controller();

    public final class Controller {
        public final FragmentManager t() {
            return getSupportFragmentManager();
        }
    }
}
