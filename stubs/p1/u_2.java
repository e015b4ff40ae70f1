// Stub: DiffUtil.ItemCallback under its shrunk name.
package p1;

import androidx.recyclerview.widget.DiffUtil;

public abstract class u_2 extends DiffUtil.ItemCallback<Object> {
}
