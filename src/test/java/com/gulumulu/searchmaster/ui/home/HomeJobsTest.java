/*
 * Drives HomeActivity's user jobs with the search API server running and one stored engine whose
 * code is CODE. Before each test it clears the cached view-model factory and routes review
 * requests through a counting FakeReviewManager. It then stores a Web category, builds Home and
 * waits until the current tab's search prefix is CODE. Helpers reach the current tab's editor and
 * web bindings, the shadow web view, toasts and the speed-dial table. restore() clears the review
 * hook and the web view factory provider after each test.
 */
package com.gulumulu.searchmaster.ui.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewFactory;
import android.webkit.WebViewFactoryProvider;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.browser.AddSpeedDialFragment;
import app.browser.BrowserFragment;
import app.browser.TabsFragment;
import app.browser.web.BlobJsInterface;
import app.databinding.EditorBinding;
import app.databinding.SearchBinding;
import app.store.TabStore;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.model.Category;
import com.gulumulu.searchmaster.data.model.CategoryWithEngines;
import com.gulumulu.searchmaster.data.model.Engine;
import com.gulumulu.searchmaster.ui.history.HistoryActivity;
import com.gulumulu.searchmaster.ui.settings.SettingsScreenTest;
import com.gulumulu.searchmaster.ui.widget.SMBrowser;

import factories.LazyFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import menu.BottomShortcutsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import searchapi.SearchApiServer;

/** The home screen's jobs (search to links that leave the browser), on Home as the splash opens it once engines are stored. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * A search loads this prefix followed by the URL-encoded query, for example fox & hound gives
     * CODE plus fox%20%26%20hound.
     */
    static final String CODE = "https://find.test/search?q=";
    final Application app = ApplicationProvider.getApplicationContext();
    HomeActivity home;
    BrowserFragment tab;
    /**
     * Counts requestReviewFlow calls so the rate test can check that exactly one review was asked
     * for.
     */
    int reviewRequests;

    @Before
    public void openHome() throws Exception {
        SearchApiServer.start();
        // The library keeps the first Application's view-model factory for the process; each test has its own.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        FakeReviewManager fake = new FakeReviewManager(app);
        // This manager counts each review request before delegating to FakeReviewManager.
        // restore() sets the field back to null.
        q6.d_2.testManager = new ReviewManager() {
            @Override public Task<ReviewInfo> requestReviewFlow() {
                reviewRequests++;
                return fake.requestReviewFlow();
            }

            @Override public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                return fake.launchReviewFlow(activity, info);
            }
        };
        HashMap<String, String> names = new HashMap<>();
        names.put("en", "Web");
        // One category with one engine is stored before Home is built.
        LazyFactory.getSearchEnginesDatabase(app).searchEnginesDao().insertCategoriesWithEngines(
                List.of(new CategoryWithEngines(new Category(0, names), List.of(new Engine(0, 0, names, CODE)))));
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        tab = home.currentTab;
        // The tab's prefix is set asynchronously, so searches start only once it equals CODE.
        idleUntil(() -> CODE.equals(tab.searchPrefix));
    }

    @After
    public void restore() {
        q6.d_2.testManager = null;
        // Clears the provider the file-chooser test installs, so later tests get the default web
        // view factory.
        ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance", null);
    }

    /** The engine's find in page, which Robolectric's web view leaves out: it keeps the query and the listener. */
    @Implements(WebView.class)
    public static class FindingWebView extends ShadowWebView {
        String query;
        WebView.FindListener listener;

        @Implementation
        protected void findAllAsync(String find) {
            // Only the query is recorded. Results reach the app only when the test calls the saved
            // listener.
            query = find;
        }

        @Implementation
        protected void setFindListener(WebView.FindListener findListener) {
            listener = findListener;
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work lands there) or 10 s pass. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Pumps the main looper and then sleeps 100 ms per pass, for at most 100 passes. The final
        // assert reports a timeout.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    EditorBinding editor() {
        // The current tab is read on every call, so after a tab switch these helpers follow the
        // new tab.
        return (EditorBinding) home.currentTab.mBinding.y;
    }

    SearchBinding web() {
        return (SearchBinding) home.currentTab.mBinding.z;
    }

    String loaded() {
        // Gives null until the current tab's web view has loaded a URL.
        return shadowOf(web().browser).getLastLoadedUrl();
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    void search(String query) {
        editor().etQuery.setText(query);
        editor().ivSearch.performClick();
        // Idling runs the work the click posted, so loaded() and toast() reflect it afterwards.
        idle();
    }

    List<String> column(Object db, String sql) {
        List<String> values = new ArrayList<>();
        // Runs raw SQL on the Room database and collects the first column as text.
        // Try-with-resources closes the cursor.
        try (Cursor c = ((androidx.room.RoomDatabase) db).query(sql, null)) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values;
    }

    List<String> dialUrls() {
        return column(LazyFactory.getSpeedDialDatabase(app), "SELECT url FROM SpeedDial");
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out, so the list is
        // laid out at 1080 by 1920 first. A position outside that area gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Returns the first attached fragment of the given type, or null if there is none.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Opens the "more" sheet of the page (or of the editor) and taps its item at index. */
    void more(boolean page, int index) {
        (page ? web().cvMore : editor().cvMore).performClick();
        idle();
        // The sheet comes from the tab's lazy holder for the page or the editor, and its child
        // BottomShortcutsFragment holds the list of items.
        Fragment sheet = (Fragment) (page ? tab.lazySecond : tab.lazyFirst).getValue();
        BottomShortcutsFragment items = find(sheet.getChildFragmentManager(), BottomShortcutsFragment.class);
        row((RecyclerView) items.binding.secondary, index).itemView.performClick();
        idle();
    }

    /** A link tap in the page, as the engine asks the client whether to leave the browser. */
    boolean tapLink(String url) {
        return navigate(url, true);
    }

    /** A main-frame navigation the engine asks the client about: a tap, or a redirect without a gesture. */
    boolean navigate(String url, boolean gesture) {
        // A main-frame GET that is not a redirect. Only the URL and the gesture flag vary between
        // calls.
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return gesture; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        // true means the app handled the URL itself and the web view does not load it.
        return shadowOf(web().browser).getWebViewClient().shouldOverrideUrlLoading(web().browser, request);
    }

    /** Long-presses a link: the web view builds its context menu; the item with id is tapped. */
    void linkMenu(String url, int itemId) {
        SMBrowser browser = web().browser;
        // The hit test reports a pressed link, and the app's context menu reads it to build its
        // link items.
        shadowOf(browser).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, url));
        ContextMenuBuilder menu = new ContextMenuBuilder(home);
        browser.createContextMenu(menu);
        assertEquals(url, menu.getHeaderTitle().toString());
        // Runs the item the app added with this id, then idles so its work completes.
        menu.performIdentifierAction(itemId, 0);
        idle();
    }

    @Test
    public void searchLoadsTheEngineCodeAndQueryAndAnEmptyQueryOnlyToasts() {
        // An empty query only toasts: nothing is loaded and focus stays in the field.
        search("");
        assertEquals(home.getString(R.string.empty_search_text), toast());
        assertNull(loaded());
        assertTrue(editor().etQuery.hasFocus());

        editor().etQuery.setText("fox & hound");
        // The keyboard's search action searches just as the icon does.
        editor().etQuery.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(CODE + "fox%20%26%20hound", loaded());
        // Text typed after the search leaves the logged Search event as it was, still holding the
        // searched query.
        editor().etQuery.append(" cubs");
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app).getEvents();
        assertEquals("Search", events.get(events.size() - 1).name);
        assertEquals("fox & hound", events.get(events.size() - 1).params.get("query"));
        // A search swaps the editor container for the web view container.
        assertEquals(View.VISIBLE, web().containerWebview.getVisibility());
        assertEquals(View.GONE, editor().containerEditor.getVisibility());
    }

    @Test
    public void theSpokenQueryIsSearched() {
        // The query field's end icon starts speech recognition for a result.
        editor().tlquery.findViewById(R.id.text_input_end_icon).performClick();
        Intent speech = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("blue whale")));
        // The recognised phrase is put in the field and searched, encoded as blue%20whale.
        shadowOf(home).receiveResult(speech, Activity.RESULT_OK, result);
        idle();
        assertEquals("blue whale", editor().etQuery.getText().toString());
        assertEquals(CODE + "blue%20whale", loaded());
    }

    @Test
    public void aPageSetsLockAndProgressIsSavedInHistoryAndBackForwardHomeStep() throws Exception {
        search("owl");
        SMBrowser browser = web().browser;
        WebViewClient client = shadowOf(browser).getWebViewClient();
        WebChromeClient chrome = shadowOf(browser).getWebChromeClient();
        String page = CODE + "owl";
        // The shadow web view's back-forward list holds only entries the test pushes, so each page
        // is pushed before the client is told about it.
        shadowOf(browser).pushEntryToHistory(page);
        // An https page shows the closed lock; the plain http page later shows the open one.
        client.onPageStarted(browser, page, null);
        assertEquals(R.drawable.ic_lock_24, shadowOf(web().ivLock.getDrawable()).getCreatedFromResId());
        // Progress below 100 shows the bar and 100 hides it.
        chrome.onProgressChanged(browser, 40);
        assertEquals(View.VISIBLE, web().wvProgress.getVisibility());
        chrome.onProgressChanged(browser, 100);
        assertEquals(View.GONE, web().wvProgress.getVisibility());
        client.doUpdateVisitedHistory(browser, page, false);
        client.onPageFinished(browser, page);
        // The visit is written to the histories table in the background, so the test waits for its
        // URL to appear.
        idleUntil(() -> column(LazyFactory.getHistoryDatabase(app), "SELECT url FROM histories").contains(page));

        // A tapped http link is left to the web view (false), so the test loads it by hand.
        assertFalse(tapLink("http://plain.test/"));
        browser.loadUrl("http://plain.test/");
        shadowOf(browser).pushEntryToHistory("http://plain.test/");
        client.onPageStarted(browser, "http://plain.test/", null);
        assertEquals(R.drawable.ic_lock_open_24, shadowOf(web().ivLock.getDrawable()).getCreatedFromResId());

        // Back and forward step through the pushed entries, and home returns to the editor with
        // the title set to Home.
        web().wvBottomNav.setSelectedItemId(R.id.menu_back);
        assertEquals(page, browser.getUrl());
        web().wvBottomNav.setSelectedItemId(R.id.menu_forward);
        assertEquals("http://plain.test/", browser.getUrl());
        web().wvBottomNav.setSelectedItemId(R.id.menu_home);
        assertEquals(View.VISIBLE, editor().containerEditor.getVisibility());
        assertEquals(home.getString(R.string.home), web().etTitle.getText().toString());
    }

    @Test
    public void aDialIsAddedEditedOpenedAndDeleted() throws Exception {
        RecyclerView grid = editor().rvSpeedDial;
        // The grid starts with one row that opens the add sheet. Once a dial is saved, the dial
        // takes position 0 and the add row follows.
        row(grid, 0).itemView.performClick();
        idle();
        AddSpeedDialFragment sheet = find(home.getSupportFragmentManager(), AddSpeedDialFragment.class);
        ((TextInputEditText) sheet.binding.fourth).setText("Example");
        ((TextInputEditText) sheet.binding.fifth).setText("example.org");
        ((View) sheet.binding.third).performClick();
        // Waits on both the table and the grid, since the insert and the list refresh happen in
        // the background.
        idleUntil(() -> dialUrls().equals(List.of("example.org")) && grid.getAdapter().getItemCount() == 2);

        row(grid, 0).itemView.performLongClick();
        idle();
        // A long press shows a popup list: item 0 edits the dial and item 1 deletes it.
        ListView options = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        options.performItemClick(null, 0, 0);
        idle();
        AddSpeedDialFragment edit = find(home.getSupportFragmentManager(), AddSpeedDialFragment.class);
        assertEquals("example.org", ((TextInputEditText) edit.binding.fifth).getText().toString());
        ((TextInputEditText) edit.binding.fourth).setText("Net");
        ((TextInputEditText) edit.binding.fifth).setText("example.net");
        ((View) edit.binding.third).performClick();
        idleUntil(() -> dialUrls().equals(List.of("example.net"))
                && "Net".equals(((TextView) row(grid, 0).itemView.findViewById(R.id.tvTitle)).getText().toString()));
        row(grid, 0).itemView.performClick();
        assertEquals("http://example.net", loaded());

        View removed = row(grid, 0).itemView;
        removed.performLongClick();
        idle();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        idleUntil(() -> dialUrls().isEmpty() && grid.getAdapter().getItemCount() == 1);
        // the removed row has no adapter position: a late press or tap on it does nothing
        removed.performLongClick();
        removed.performClick();
        idle();
        assertNull(find(home.getSupportFragmentManager(), AddSpeedDialFragment.class));
    }

    /** The title a tabs dialog row shows. */
    static String rowTitle(TabsFragment tabs, int position) {
        return ((TextView) row((RecyclerView) tabs.binding.fragment, position).itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void theTabsDialogOpensANewTabSwitchesAndCloses() throws Exception {
        // Home starts with one tab, as the counter shows.
        assertEquals("1", editor().tvCount.getText().toString());
        BrowserFragment first = tab;
        search("sea otter");
        SMBrowser otters = web().browser;
        // The title from the chrome client becomes the tab's title, which the tabs dialog lists
        // later.
        shadowOf(otters).getWebChromeClient().onReceivedTitle(otters, "Sea otters");
        assertEquals("Sea otters", web().etTitle.getText().toString());
        web().tvCount.performClick();
        idle();
        TabsFragment tabs = (TabsFragment) home.getSupportFragmentManager().findFragmentByTag("tabs");
        ((View) tabs.binding.operation).performClick();
        idle();
        assertEquals(2, TabStore.items.size());
        assertNotSame(first, home.currentTab);
        assertEquals("2", editor().tvCount.getText().toString());
        search("walrus");

        web().tvCount.performClick();
        idle();
        tabs = (TabsFragment) home.getSupportFragmentManager().findFragmentByTag("tabs");
        assertEquals("Sea otters", rowTitle(tabs, 0));
        assertEquals(home.getString(R.string.new_tab), rowTitle(tabs, 1));
        // Opening the dialog captured the first tab's view into snapshot.
        assertNotNull(first.snapshot);
        row((RecyclerView) tabs.binding.fragment, 0).itemView.performClick();
        idle();
        assertSame(first, home.currentTab);
        assertSame(otters, web().browser);
        // Switching back reuses the same fragment and web view, so the earlier search is still
        // loaded.
        assertEquals(CODE + "sea%20otter", loaded());
        assertEquals(View.VISIBLE, web().containerWebview.getVisibility());
        // the tab's web view still follows the theme
        SettingsScreenTest.write(PreferencesKeys.intKey("theme"), 2);
        idleUntil(() -> otters.getSettings().getForceDark() == 2);

        web().tvCount.performClick();
        idle();
        tabs = (TabsFragment) home.getSupportFragmentManager().findFragmentByTag("tabs");
        // Closing row 1, the walrus tab, leaves one tab, with the first tab current.
        View close = row((RecyclerView) tabs.binding.fragment, 1).itemView.findViewById(R.id.ivClose);
        close.performClick();
        idle();
        assertEquals(1, TabStore.items.size());
        assertSame(first, home.currentTab);

        // a tab view with no height: no capture, the dialog still opens, and the tab pauses
        flatten(first);
        web().tvCount.performClick();
        idle();
        // A view with zero height gives no snapshot, and the new tab opens all the same.
        assertNull(first.snapshot);
        tabs = (TabsFragment) home.getSupportFragmentManager().findFragmentByTag("tabs");
        ((View) tabs.binding.operation).performClick();
        idle();
        assertNull(first.snapshot);
        flatten(home.currentTab);
        editor().tvCount.performClick();
        idle();
        // With the new tab also flat, the editor's counter still opens the dialog.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("tabs").isAdded());
    }

    /** The content resolver's answer when a file can't be opened (its checked exception). */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> OutputStream noRoom() throws T {
        // The unchecked cast lets a checked FileNotFoundException leave through a supplier type
        // that declares no checked exception.
        throw (T) new FileNotFoundException("no room");
    }

    /** Lays the tab's view out as wide as the screen and 0 high. */
    static void flatten(BrowserFragment tab) {
        View page = tab.getView();
        // Height 0 in the layout params, followed by a layout pass, leaves the page full width and
        // zero high.
        page.getLayoutParams().height = 0;
        page.requestLayout();
        idle();
        assertTrue(page.getWidth() > 0);
        assertEquals(0, page.getHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // native PNG encoding needs java.io opened to Robolectric
    @Config(shadows = FindingWebView.class)
    public void thePageSheetAddsADialOpensHistoryCapturesFindsRatesSharesAndExits() throws Exception {
        search("moth");
        // Item 0 saves the page as a dial with the search URL, and item 1 opens history.
        more(true, 0);
        idleUntil(() -> dialUrls().equals(List.of(CODE + "moth")));
        more(true, 1);
        assertEquals(HistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // the first row the content resolver's stand-in inserts has id 1
        shadowOf(home.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image);
        // Item 2 saves a screenshot as a MediaStore image row in Pictures with PNG type. Its
        // stream receives PNG bytes, and bytes 1 to 3 of a PNG file read PNG.
        more(true, 2);
        ContentValues png = shadowOf(home.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(Environment.DIRECTORY_PICTURES, png.getAsString("relative_path"));
        assertEquals("image/png", png.getAsString("mime_type"));
        assertEquals("PNG", new String(image.toByteArray(), 1, 3));
        assertEquals(home.getString(R.string.screenshot_saved_to_gallery), toast());
        // a picture file that can't be opened: its error shows
        shadowOf(home.getContentResolver()).registerOutputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2), HomeJobsTest::noRoom);
        // The second screenshot gets row id 2, whose supplier throws, and the exception's message
        // is toasted.
        more(true, 2);
        assertEquals("no room", toast());

        // Item 3 asks for text in a dialog and passes it to findAllAsync. A listener result of 3
        // matches then gives the toast.
        more(true, 3);
        AlertDialog find = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) find.findViewById(R.id.custom)).getChildAt(0)).setText("moth");
        find.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        FindingWebView engine = Shadow.extract(web().browser);
        assertEquals("moth", engine.query);
        engine.listener.onFindResultReceived(0, 3, true);
        assertEquals("Found 3 match", toast());

        // Item 4 asks for a review: the flow starts its dialog activity, and the hook counts one
        // request.
        more(true, 4);
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent review = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        assertNotNull(review.getParcelableExtra("confirmation_intent"));
        assertEquals(1, reviewRequests);
        // Item 5 shares through a chooser whose text ends with the package id, and item 6 finishes
        // Home.
        more(true, 5);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        more(true, 6);
        assertTrue(home.isFinishing());
    }

    @Test
    public void theEditorSheetGoesForwardToTheLastPageAndOpensANewTab() {
        search("newt");
        shadowOf(web().browser).getWebViewClient().onPageStarted(web().browser, CODE + "newt", null);
        // Back on the editor, item 0 of the editor sheet returns to the last page.
        web().wvBottomNav.setSelectedItemId(R.id.menu_home);
        more(false, 0);
        assertEquals(View.VISIBLE, web().containerWebview.getVisibility());
        assertEquals(CODE + "newt", loaded());
        web().wvBottomNav.setSelectedItemId(R.id.menu_home);
        // Item 1 of the editor sheet opens a second tab.
        more(false, 1);
        assertEquals(2, TabStore.items.size());
    }

    @Test
    public void theLinkMenuCopiesDownloadsAndOpensInANewTab() {
        search("lynx");
        String link = "https://site.test/files/a.pdf";
        // Copy puts the link on the clipboard and shows a toast.
        linkMenu(link, web().browser.copyItemId);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(home.getString(R.string.link_copied), toast());

        // Download queues exactly one DownloadManager request for the link.
        linkMenu(link, web().browser.downloadItemId);
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertEquals(link, shadowOf(request).getUri().toString());
        assertEquals(home.getString(R.string.download_started), toast());

        // Open in new tab adds a tab and loads the link in it.
        linkMenu(link, web().browser.openItemId);
        assertEquals(2, TabStore.items.size());
        assertEquals(link, loaded());
    }

    @Test
    public void aBlobLinkIsSavedToDownloadsAndANameOutsideIsRefused() throws Exception {
        search("bat");
        SMBrowser browser = web().browser;
        // the interface is there before the download, for the page it starts on
        BlobJsInterface page = (BlobJsInterface) shadowOf(browser).getJavascriptInterface("Android");
        linkMenu("blob:https://site.test/1", browser.downloadItemId);
        // The script the app evaluates names the blob URL and the interface callback.
        String read = shadowOf(browser).getLastEvaluatedJavascript();
        assertTrue(read.contains("blob:https:") && read.contains("Android.processBlobData"));
        // the page's script reads the blob and hands it to the app's interface
        page.processBlobData(Base64.encodeToString("hello".getBytes(), Base64.DEFAULT), "text/plain");
        idle();
        // a later page's call, with no download asked for, saves nothing
        page.processBlobData(Base64.encodeToString("later".getBytes(), Base64.DEFAULT), "application/pdf");
        idle();
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, saved.length);
        // The text/plain type gives a .txt name, and only the first payload is saved.
        assertTrue(saved[0].getName().endsWith(".txt"));
        assertEquals("hello", new String(Files.readAllBytes(saved[0].toPath())));
        assertEquals("File saved to Downloads directory", toast());

        File dir = saved[0].getParentFile();
        // A file name that climbs out of Downloads writes nothing above it and ends with a failure
        // toast.
        browser.downloadFile("blob:https://site.test/2", "../escape", "text/plain");
        ((BlobJsInterface) shadowOf(browser).getJavascriptInterface("Android"))
                .processBlobData(Base64.encodeToString("x".getBytes(), Base64.DEFAULT), "text/plain");
        idle();
        assertFalse(new File(dir.getParentFile(), "escape.txt").exists());
        assertEquals("Failed to save file", toast());
    }

    @Test
    public void theFileChooserAndTheLocationPromptGoThroughTheirLaunchers() {
        search("mole");
        SMBrowser browser = web().browser;
        WebChromeClient chrome = shadowOf(browser).getWebChromeClient();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> files = uris -> chosen[0] = uris;
        assertTrue(chrome.onShowFileChooser(browser, files, new WebChromeClient.FileChooserParams() {
            @Override public Intent createIntent() { return pick; }
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
        }));
        // The chooser intent from the params is started for a result unchanged.
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        // The engine's statics turn the chooser's result into the URIs.
        Object statics = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebViewFactoryProvider.Statics.class},
                (proxy, method, args) -> new Uri[] {((Intent) args[1]).getData()});
        // The web view factory provider returns these statics, whose parser gives the data URI of
        // the result intent. restore() clears the provider afterwards.
        ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance", Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {WebViewFactoryProvider.class}, (proxy, method, args) -> statics));
        assertSame(pick, started);
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/1")));
        idle();
        assertEquals("content://files/1", chosen[0][0].toString());

        List<Boolean> answers = new ArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(allow);
        // Without the location permission, the prompt requests it and answers nothing yet. Once
        // the permission is granted, a second prompt answers allow.
        chrome.onGeolocationPermissionsShowPrompt("https://maps.test", callback);
        idle();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(answers.isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        chrome.onGeolocationPermissionsShowPrompt("https://maps.test", callback);
        idle();
        assertEquals(List.of(true), answers);
        browser.setWebChromeClient(null);
        assertNull(shadowOf(browser).getWebChromeClient());
    }

    @Test
    public void telAndIntentLinksOpenTheirAppOrToastWithoutOne() {
        search("yak");
        // a redirect, with no gesture, is loaded in the page
        assertFalse(navigate("https://site.test/moved", false));
        // A tel: tap goes to another app as a VIEW intent and is not loaded (true).
        assertTrue(tapLink("tel:123"));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:123", dial.getDataString());
        // An intent: link opens its browser_fallback_url here.
        assertTrue(tapLink("intent://scan/#Intent;scheme=zxing;S.browser_fallback_url=https://apps.test/scan;end"));
        assertEquals("https://apps.test/scan", shadowOf(home).getNextStartedActivity().getDataString());

        // checkActivities makes startActivity throw when no activity matches, and the app then
        // toasts instead.
        shadowOf(app).checkActivities(true);
        assertTrue(tapLink("tel:123"));
        assertEquals(home.getString(R.string.no_suitable_app_found), toast());
    }
}
