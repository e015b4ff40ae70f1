/*
 * Turns a list of BottomShortCutMenu into rows. f inflates each row at a quarter of the parent's
 * width and wraps it in a ShortcutViewHolder. e copies the item's icon and text into the holder,
 * and a reports the list size.
 */
package menu;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.qv1;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.model.BottomShortCutMenu;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import p1.t1_2;
import p1.u0_2;

public final class ShortcutAdapter extends u0_2 {


    /**
     * Kept exactly as passed, with no copy made, so the list's size and contents are read at each
     * call.
     */
    public final List<BottomShortCutMenu> menus;

    public ShortcutAdapter(List<BottomShortCutMenu> Mshortcut) {
        menus = Mshortcut;
    }

    @Override
    public final void e(t1_2 holder, int position) {
        ShortcutViewHolder sv = (ShortcutViewHolder)holder;

        // The holder's qv1 binding supplies the icon view through y and the title view through z.
        qv1 bind = (qv1)sv.binding;

        ((ImageView)bind.y).setImageResource(menus.get(position).getIcon());
        ((TextView)bind.z).setText(menus.get(position).getText());
    }

    @Override
    public final int a() {
        return menus.size();
    }

    @Override
    public final t1_2 f(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with the parent gives the row layout params that can be edited. For example, a
        // 1080-pixel parent makes each row 270 pixels wide, and the int cast drops any fraction.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bottom_menu_shortcut, parent, false);
        // four shortcuts fit across the row
        view.getLayoutParams().width = (int)((double)parent.getWidth() * 0.25);
        t1_2 holder =  new ShortcutViewHolder(this, view);

        return holder;
    }
}
