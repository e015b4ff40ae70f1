/*
 * Holds the web-view include's views, each passed in already found and kept in a final field, with
 * no lookup of its own. BrowserFragment reaches the page itself through browser and the bar
 * controls through the other fields.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gulumulu.searchmaster.ui.widget.SMBrowser;

/** View binding of the web-view include of fragment_browser (layout_webview). */
public final class SearchBinding {
    /**
     * The app's own SMBrowser web view, not a plain WebView, so its clients and bridges apply.
     */
    public final SMBrowser browser;
    public final FrameLayout browserContainer;
    public final CoordinatorLayout containerWebview;
    public final MaterialCardView cvMore;
    public final TextView etTitle;
    public final ImageView ivLock;
    public final ImageView ivReload;
    /**
     * Distinct from EditorBinding.tvCount, as each include has its own view.
     */
    public final TextView tvCount;
    public final AppBarLayout wvAppbar;
    public final BottomNavigationView wvBottomNav;
    /**
     * The page-load progress bar of this include.
     */
    public final LinearProgressIndicator wvProgress;
    public final BottomAppBar wvbottomAppbar;

    /**
     * Arguments follow field order. Several share a type, such as the image views ivLock and
     * ivReload, so swapping them compiles yet binds the wrong view.
     */
    public SearchBinding(SMBrowser browser, FrameLayout browserContainer, CoordinatorLayout containerWebview,
            MaterialCardView cvMore, TextView etTitle, ImageView ivLock, ImageView ivReload, TextView tvCount,
            AppBarLayout wvAppbar, BottomNavigationView wvBottomNav, LinearProgressIndicator wvProgress,
            BottomAppBar wvbottomAppbar) {
        this.browser = browser;
        this.browserContainer = browserContainer;
        this.containerWebview = containerWebview;
        this.cvMore = cvMore;
        this.etTitle = etTitle;
        this.ivLock = ivLock;
        this.ivReload = ivReload;
        this.tvCount = tvCount;
        this.wvAppbar = wvAppbar;
        this.wvBottomNav = wvBottomNav;
        this.wvProgress = wvProgress;
        this.wvbottomAppbar = wvbottomAppbar;
    }
}
