// Stub: RecyclerView.ViewHolder under a made-up name (= p1.t1_2).
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
