/*
 * Shows a list of BottomShortCutMenu items in a RecyclerView. v inflates the page layout and keeps
 * the root and the list in binding. G then wraps menus in a ShortcutAdapter and attaches it to
 * that list. menus must be assigned before G runs; the browser and editor panels do this right
 * after they construct the fragment.
 */
package menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.t_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.installation.PersistedInstallation;

import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.model.BottomShortCutMenu;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BottomShortcutsFragment extends t_2 {

    /**
     * Holds the root FrameLayout and the RecyclerView; G reads the RecyclerView back through the
     * secondary field.
     */
    public PersistedInstallation binding;

    public List<BottomShortCutMenu> menus;


    /**
     * Returns the root only when the layout contains rvQuickShortCut; otherwise no binding is
     * stored.
     */
    @Override
    public final View v(final LayoutInflater inflater, final ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(R.layout.fragment_bottom_shortcuts_page, container, false);
        final int rvQuickShortCut = R.id.rvQuickShortCut;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, rvQuickShortCut);
        if (recyclerView != null) {
            final FrameLayout root = (FrameLayout)inflate;
            this.binding = new PersistedInstallation(root, recyclerView);
            return root;
        }
        // The missing id's resource name goes into the exception message so the failing view can
        // be identified.
        final String resourceName = inflate.getResources().getResourceName(rvQuickShortCut);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void G(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final List<BottomShortCutMenu> menus = this.menus;
        // An unassigned list fails here with Kotlin's uninitialized-property error rather than
        // with a null pointer inside the adapter later.
        if (menus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menus");
            throw null;
        }
        final ShortcutAdapter adapter = new ShortcutAdapter(menus);
        final PersistedInstallation binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((RecyclerView)binding.secondary).setAdapter((p1.u0_2)adapter);

    }

}
