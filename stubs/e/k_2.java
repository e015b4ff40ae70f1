// Stub: androidx AppCompatActivity under its shrunk name. The app's activities extend it, so the
// casts to e.k_2, androidx.fragment.app.x_2 and androidx.activity.h_2 hold.
package e;

public class k_2 extends androidx.fragment.app.x_2 {
}
