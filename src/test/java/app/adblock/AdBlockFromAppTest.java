/*
 * Runs ad blocking end to end under Robolectric. A validated network lets the splash install the
 * filter lists, a search engine row lets Home's tab start, and then the Settings switch is toggled
 * twice. After each toggle, the test waits for the tab's contentBlockingEnabled flag and calls the
 * tab's web view client directly. A non-null response means the request was blocked; null lets the
 * WebView load it.
 */
package app.adblock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.net.*;
import android.os.Looper;
import android.webkit.*;
import android.widget.*;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import app.adblock.filter.FilterHolder;
import app.browser.BrowserFragment;
import app.browser.web.BrowserWebViewClient;
import app.databinding.SearchBinding;
import app.splash.SplashObserver;
import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.data.model.*;
import com.gulumulu.searchmaster.ui.home.HomeActivity;
import com.gulumulu.searchmaster.ui.settings.SettingsActivity;
import com.gulumulu.searchmaster.ui.splash.SplashActivity;
import factories.LazyFactory;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import searchapi.SearchApiServer;

/** Ad blocking from the app: the Settings switch turns ad blocking in Home's web view off and on. */
@RunWith(RobolectricTestRunner.class)
public class AdBlockFromAppTest {
    final Application app = ApplicationProvider.getApplicationContext();
    WebView web;
    BrowserWebViewClient client;

    static void until(BooleanSupplier done) throws InterruptedException {
        // Idles the main looper up to 200 times, 50 ms apart (about 10 seconds), then fails if the
        // condition still does not hold.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Home's web view client deciding a request of the page. */
    WebResourceResponse load(String url) {
        return client.shouldInterceptRequest(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            // Every request is a plain sub-resource GET, with no redirect, gesture or headers.
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }

    @Test
    public void settingsSwitchTurnsBlockingOffAndOn() throws Exception {
        // The splash installs the bundled lists over a connected, validated network.
        ConnectivityManager net = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), caps);
        FilterDataManager manager = (FilterDataManager) FilterHolder.Companion.create(app);
        new SplashObserver(Robolectric.buildActivity(SplashActivity.class).get(), 0).onChanged(List.of("engine"));
        // The install counts as done once the manager holds three clients.
        until(() -> manager.clients.clients.size() == 3);

        SearchApiServer.start();
        // Clears the cached AndroidViewModelFactory so the next lookup builds one for this test's
        // application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        String code = "https://find.test/search?q=";
        HashMap<String, String> names = new HashMap<>(Map.of("en", "Web"));
        LazyFactory.getSearchEnginesDatabase(app).searchEnginesDao().insertCategoriesWithEngines(
                List.of(new CategoryWithEngines(new Category(0, names), List.of(new Engine(0, 0, names, code)))));
        BrowserFragment tab = Robolectric.buildActivity(HomeActivity.class).setup().get().currentTab;
        // The tab gets its engines later, so a searchPrefix equal to the inserted URL shows they
        // have arrived.
        until(() -> code.equals(tab.searchPrefix));
        web = ((SearchBinding) tab.mBinding.z).browser;
        web.loadUrl("https://news.example/article");
        client = (BrowserWebViewClient) shadowOf(web).getWebViewClient();
        String ad = "https://ad.doubleclick.net/x.js";

        // Within the 60 s cooldown the switch needs no ad either way.
        Application.lastAdRequestTime = System.currentTimeMillis();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Settings restores its views in a coroutine, so the test idles until this TextView has
        // text before touching the switch.
        until(() -> ((TextView) settings.binding.k).getText().length() > 0);
        Switch blocker = (Switch) settings.binding.f;
        // The switch starts on, matching blocking enabled in the tab.
        assertTrue(blocker.isChecked());
        until(() -> tab.contentBlockingEnabled);
        assertNotNull(load(ad));
        // The page's own stylesheet passes, because null lets the WebView load it normally.
        assertNull(load("https://news.example/a.css"));

        // performClick toggles the switch. Application.adBlockerState changes at once, while the
        // tab follows later.
        blocker.performClick();
        assertFalse(Application.adBlockerState.getValue());
        until(() -> !tab.contentBlockingEnabled);
        assertNull(load(ad));

        blocker.performClick();
        assertTrue(Application.adBlockerState.getValue());
        until(() -> tab.contentBlockingEnabled);
        assertNotNull(load(ad));
        // The count of 2 is the ad request blocked at the first check and again after switching
        // back; the one made while blocking was off is not counted.
        until(() -> Integer.valueOf(2).equals(manager.filterLoader.blockedCount.getValue()));
    }
}
