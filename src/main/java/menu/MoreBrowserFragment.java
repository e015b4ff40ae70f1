/*
 * Builds the browser's seven-item shortcut panel. v inflates more_browser_layout, requires a close
 * card, a ViewPager2 and a TabLayout, and stores all three in a DatabaseHelper binding. G wires
 * the close card and builds the menu items. It puts them into one BottomShortcutsFragment page
 * inside a FragmentListAdapter, sets that adapter on the pager, and finally hands the tab row and
 * the pager to l_2. x releases the binding, so G depends on v having stored one first.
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
import app.dao.DatabaseHelper;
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

public final class MoreBrowserFragment extends i_2 {
    public static final int INITIAL_PAGE;

    /**
     * Null until v succeeds and null again after x. Its adapter, converter and extra fields hold
     * the close card, the pager and the tab row.
     */
    public DatabaseHelper binding;

    /**
     * Typed as Communicator, but the constructor only accepts a BrowserFragment.
     */
    public final Communicator communicator;

    public final p_2 launcher;

    public MoreBrowserFragment(BrowserFragment communicator) {
        Intrinsics.checkNotNullParameter(communicator, "communicator");
        this.communicator = communicator;
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // Pairs a RequestPermission contract with a ResultCallback tagged 17 that holds this
        // fragment; this is set up in the constructor, before any view exists.
        this.launcher = this.N(new ResultCallback(17, this), contract);
    }
    @Override
    public final View v(final LayoutInflater inflater, final ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(R.layout.more_browser_layout, container, false);
        final int cvClose = R.id.cvClose;
        final MaterialCardView materialCardView = ViewBindings.findChildViewById(inflate, cvClose);
        // The required children are checked in order: close card, then pager, then tab row. The
        // first one missing throws with its resource name, and no binding is stored.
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
                // root is passed twice, once as the layout root and once as a plain child slot;
                // the trailing 9 is stored as given.
                this.binding = new DatabaseHelper(root, materialCardView, root, viewPager2, tabLayout, 9);
                return root;
            }
            final String resourceName3 = inflate.getResources().getResourceName(tab);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        final String resourceName2 = inflate.getResources().getResourceName(pager);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override
    public final void G(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The click listener is set only when both the binding and its card are present.
        DatabaseHelper databaseHelper = this.binding;
        if (databaseHelper != null) {
            if ((MaterialCardView)databaseHelper.adapter != null) {
                ((MaterialCardView)databaseHelper.adapter).setOnClickListener((View.OnClickListener)(new ViewClickListener(3, this)));
            }
        }

        // The seven items, in display order, are speed dial, history, screen capture, search
        // within page, rate, share and exit. Each item's action number equals its position.
        BottomShortCutMenu[] bottomShortCutMenu = new BottomShortCutMenu[7];

        String menuText;
        int menuIcon = R.drawable.ic_add_circle_outline_24;
        menuText = l(R.string.add_to_speed_dial);
        Intrinsics.checkNotNullExpressionValue(menuText, "getString(R.string.add_to_speed_dial)");
        // the index picks the action run when the item is clicked
        BrowserMenuAction onClickLambail = new BrowserMenuAction(this, 0);
        bottomShortCutMenu[0] = new BottomShortCutMenu(menuIcon, menuText, onClickLambail);


        menuText = l(R.string.browsing_history);
        Intrinsics.checkNotNullExpressionValue(menuText, "getString(R.string.browsing_history)");
        onClickLambail = new BrowserMenuAction(this, 1);
        bottomShortCutMenu[1] = new BottomShortCutMenu(R.drawable.ic_history_24, menuText, onClickLambail);


        // This label and the next one are literal English text, so unlike the other items they are
        // not looked up from string resources.
        menuText = "Screen Capture";
        onClickLambail = new BrowserMenuAction(this, 2);
        bottomShortCutMenu[2] = new BottomShortCutMenu(R.drawable.ic_cellphone_screenshot, menuText, onClickLambail);

        menuText = "Search Within Page";
        onClickLambail = new BrowserMenuAction(this, 3);
        bottomShortCutMenu[3] = new BottomShortCutMenu(R.drawable.ic_book_search, menuText, onClickLambail);

        menuText = l(R.string.rate_app);
        Intrinsics.checkNotNullExpressionValue(menuText, "getString(R.string.rate_app)");
        onClickLambail = new BrowserMenuAction(this, 4);
        bottomShortCutMenu[4] = new BottomShortCutMenu(R.drawable.ic_rate_review_24, menuText, onClickLambail);


        menuText = l(R.string.share_app);
        Intrinsics.checkNotNullExpressionValue(menuText, "getString(R.string.share_app)");
        onClickLambail = new BrowserMenuAction(this, 5);
        bottomShortCutMenu[5] = new BottomShortCutMenu(R.drawable.ic_share_24, menuText, onClickLambail);


        menuText = l(R.string.exit);
        Intrinsics.checkNotNullExpressionValue(menuText, "getString(R.string.exit)");
        onClickLambail = new BrowserMenuAction(this, 6);
        bottomShortCutMenu[6] = new BottomShortCutMenu(R.drawable.ic_exit_24, menuText, onClickLambail);


        // listOf keeps the array order, and the adapter shows the items in that order.
        List<BottomShortCutMenu> menus = CollectionsKt.listOf(bottomShortCutMenu);
        FragmentListAdapter adapter = new FragmentListAdapter(this);
        // All seven items go into this one page, so the pager holds a single fragment.
        BottomShortcutsFragment firstFragment = new BottomShortcutsFragment();
        firstFragment.menus = menus;
        adapter.fragmentList.add(firstFragment);
        databaseHelper = binding;
        ViewPager2 viewPager2a;
        if (databaseHelper != null) {
            viewPager2a = (ViewPager2) databaseHelper.converter;
        } else {
            viewPager2a = null;
        }

        // setAdapter is skipped when binding is null, but the checkNotNull calls just below would
        // then throw. In practice G needs v to have stored a binding.
        if (viewPager2a != null) {
            viewPager2a.setAdapter(adapter);
        }

        databaseHelper = binding;
        Intrinsics.checkNotNull(databaseHelper);
        TabLayout tab = (TabLayout) databaseHelper.extra;

        databaseHelper = binding;
        Intrinsics.checkNotNull(databaseHelper);
        ViewPager2 viewPager2b = (ViewPager2) databaseHelper.converter;

        // This panel passes 2 to TabConfigurator, where the editor panel passes 3.
        TabConfigurator tabConfigurator = new TabConfigurator(2);

        // Runs only after the pager already has its adapter; the same pager is read again from the
        // binding.
        new l_2(tab, viewPager2b, tabConfigurator).a();

    }

    static {
        INITIAL_PAGE = 0;
    }

    @Override
    public final void x() {
        super.x();
        // From here on, the card, pager and tab row are no longer reachable through this fragment
        // until v runs again.
        this.binding = null;
    }

}
