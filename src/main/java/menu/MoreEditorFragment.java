/*
 * Builds the editor's six-item shortcut panel in the same way the browser panel is built. v
 * inflates more_editor_layout and stores the close card, pager and tab row in a
 * FragmentAnimationHelper binding. G wires the close card and builds the items. It places them in
 * one BottomShortcutsFragment page on the pager, then passes the tab row and pager to l_2. The
 * forward item's icon depends on the communicator's navigation state at the moment G runs, and x
 * clears the binding afterwards.
 */
package menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.p_2;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.browser.BrowserFragment;
import app.callbacks.ResultCallback;
import app.communication.Communicator;
import app.dao.FragmentAnimationHelper;
import app.history.ViewClickListener;
import app.pager.FragmentListAdapter;
import app.tabs.TabConfigurator;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.model.BottomShortCutMenu;

import kotlin.jvm.internal.Intrinsics;

import j6.l_2;

import java.util.List;
import kotlin.collections.CollectionsKt;

import s5.i_2;

public final class MoreEditorFragment extends i_2 {

    /**
     * Only ever set from a BrowserFragment, which is why the cast to BrowserFragment in G holds.
     */
    public final Communicator communicator;

    public final p_2 launcher;

    /**
     * Null until v succeeds and null again after x. Its container, fragment and info fields hold
     * the close card, the pager and the tab row.
     */
    public FragmentAnimationHelper binding;



    public static final int INITIAL_PAGE = 0;

    public MoreEditorFragment(final BrowserFragment communicator) {
        Intrinsics.checkNotNullParameter(communicator, "communicator");
        this.communicator = communicator;
        // Uses the same RequestPermission setup as the browser panel, but with the ResultCallback
        // tagged 18.
        this.launcher = N(new ResultCallback(18, this), new ActivityResultContracts.RequestPermission());
    }


    @Override
    public final View v(final LayoutInflater inflater, final ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(R.layout.more_editor_layout, container, false);
        final int cvClose = R.id.cvClose;
        final MaterialCardView materialCardView = ViewBindings.findChildViewById(inflate, cvClose);
        // Children are checked in order: close card, pager, tab row. The first one missing throws
        // with its resource name.
        if (materialCardView == null) {
            final String resourceName = inflate.getResources().getResourceName(cvClose);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final LinearLayout root = (LinearLayout)inflate;
        final int pager = R.id.pager;
        final ViewPager2 viewPager2 = ViewBindings.findChildViewById(inflate, pager);
        if (viewPager2 != null) {
            final int tab = R.id.tab;
            final TabLayout tabLayout = ViewBindings.findChildViewById(inflate, tab);
            if (tabLayout != null) {
                // root fills both the root slot and a child slot; 9 is passed as given.
                this.binding = new FragmentAnimationHelper(root, materialCardView, root, viewPager2, tabLayout, 9);
                final LinearLayout root2 = root;
                final int n = 9;
                // n is always 9, so the case 9 branch runs. Both branches return the same root;
                // the first one also runs a non-null check on it.
                switch (n) {
                    case 9:
                        Intrinsics.checkNotNullExpressionValue(root2, "_binding!!.root");
                        return root2;
                    default:
                        return root2;
                }

            }
            final String resourceName3 = inflate.getResources().getResourceName(tab);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        final String resourceName2 = inflate.getResources().getResourceName(pager);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override
    public final void G(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentAnimationHelper binding = this.binding;

        // The close card's listener is attached only when the binding and the card both exist.
        if (binding != null) {
            final MaterialCardView materialCardView = (MaterialCardView)binding.container;
            if (materialCardView != null) {
                materialCardView.setOnClickListener((View.OnClickListener)new ViewClickListener( 4, (Object)this));
            }
        }
        // The six items, in order, are forward, new tab, screen capture, rate, share and exit. The
        // forward icon is fixed when the item is built, so it reflects navigation state only as of
        // this call to G.
        BottomShortCutMenu[] bottomShortCutMenu = new BottomShortCutMenu[6];

        String menuText;
        int menuIcon;
        // show the disabled arrow when there is no page to go forward to
        menuIcon = ((BrowserFragment) communicator).canNavigateForward() ?
                    R.drawable.ic_arrow_forward_24dp : R.drawable.ic_arrow_forward_24dp_disabled;


        menuText = l(R.string.go_forward);
        Intrinsics.checkNotNullExpressionValue(menuText, "getString(R.string.go_forward)");
        // the index picks the action run when the item is clicked
        EditorMenuAction onClickLambail = new EditorMenuAction(this, 0);
        bottomShortCutMenu[0] = new BottomShortCutMenu(menuIcon, menuText,onClickLambail );




        menuText = l(R.string.new_tab);
        Intrinsics.checkNotNullExpressionValue(menuText, "getString(R.string.new_tab)");
        onClickLambail = new EditorMenuAction(this, 1);
        bottomShortCutMenu[1] = new BottomShortCutMenu(R.drawable.ic_add_24dp, menuText, onClickLambail);


        // A literal English label, not a string resource.
        menuText = "Screen Capture";
        onClickLambail = new EditorMenuAction(this, 2);

        bottomShortCutMenu[2] = new BottomShortCutMenu(R.drawable.ic_cellphone_screenshot, menuText, onClickLambail);


        menuText = l(R.string.rate_app);
        Intrinsics.checkNotNullExpressionValue(menuText, "getString(R.string.rate_app)");
        onClickLambail = new EditorMenuAction(this, 3);
        bottomShortCutMenu[3] = new BottomShortCutMenu(R.drawable.ic_rate_review_24, menuText, onClickLambail);


        menuText = l(R.string.share_app);
        Intrinsics.checkNotNullExpressionValue(menuText, "getString(R.string.share_app)");
        onClickLambail = new EditorMenuAction(this, 4);
        bottomShortCutMenu[4] = new BottomShortCutMenu(R.drawable.ic_share_24, menuText, onClickLambail);


        menuText = l(R.string.exit);
        Intrinsics.checkNotNullExpressionValue(menuText, "getString(R.string.exit)");
        onClickLambail = new EditorMenuAction(this, 5);
        bottomShortCutMenu[5] = new BottomShortCutMenu(R.drawable.ic_exit_24, menuText, onClickLambail);


        List<BottomShortCutMenu> menus = CollectionsKt.listOf(bottomShortCutMenu);
        FragmentListAdapter adapter = new FragmentListAdapter(this);
        // One page holds all six items, so the pager has a single fragment.
        BottomShortcutsFragment firstFragment = new BottomShortcutsFragment();
        firstFragment.menus = menus;
        adapter.fragmentList.add(firstFragment);

        binding = this.binding;
        ViewPager2 viewPager2;
        if (binding != null) {
            viewPager2 = (ViewPager2) binding.fragment;
        } else {
            viewPager2 = null;
        }

        // Skipped when binding is null, but the checkNotNull calls below would throw in that case.
        if (viewPager2 != null) {
            viewPager2.setAdapter(adapter);
        }

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        TabLayout tab = (TabLayout)binding.info;

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ViewPager2 viewPager2a = (ViewPager2) binding.fragment;

        // The editor panel passes 3 here, where the browser panel passes 2.
        TabConfigurator tabConfigurator = new TabConfigurator(3);

        new l_2(tab, viewPager2a, tabConfigurator).a();

    }

    @Override
    public final void x() {
        super.x();
        // Drops the view references; G needs v to run again before it can use them.
        this.binding = null;
    }


}
