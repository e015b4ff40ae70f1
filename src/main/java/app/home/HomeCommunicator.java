package app.home;

import app.browser.BrowserFragment;

/**
 * What a tab (BrowserFragment) and the tabs dialog ask of the home screen that hosts them.
 * The one interface behind the four HomeCommunicator names (app.base, app.common, app.update
 * extend it); HomeActivity implements it.
 */
public interface HomeCommunicator {
    /** A tab's view was destroyed (replaced by another tab or detached). */
    void onBrowserViewDestroyed();

    /** The current tab's snapshot is stored: open the tabs dialog. Same event as onScreenshotReady. */
    void onSnapshotReady();

    void onScreenshotReady();

    void showTab(BrowserFragment tab);

    void closeTab(BrowserFragment tab);

    /** Opens url in a new tab. */
    void openLink(String url);

    /** Opens a new empty tab. */
    void openNewTab();
}
