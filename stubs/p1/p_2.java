// Stub: recyclerview DefaultItemAnimator under its shrunk name.
package p1;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class p_2 extends DefaultItemAnimator {
}
