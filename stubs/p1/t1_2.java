// Stub: RecyclerView.ViewHolder under its shrunk name (= recycler.ViewHolderBase).
package p1;

import android.view.View;

public class t1_2 extends recycler.ViewHolderBase {
    public t1_2(View itemView) {
        super(itemView);
    }
}
