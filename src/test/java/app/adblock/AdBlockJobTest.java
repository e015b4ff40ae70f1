/*
 * Runs the ad-blocking path end to end under Robolectric, with each test starting from a
 * FilterDataManager made by FilterHolder after a connected, validated network is faked. The first
 * test drives a SplashObserver so the bundled lists are seeded and queued. It then polls the main
 * looper until three clients are loaded and every filter reports success. It checks that a second
 * splash run queues nothing and that a fresh FilterRepository reads the stored state back, then
 * checks request decisions, element-hiding CSS and scriptlets. The second test parses rules with
 * AdBlockClient directly and reloads the custom filter twice through the manager's file storage
 * and client loader.
 */
package app.adblock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import app.adblock.filter.FilterHolder;
import app.adblock.filter.FilterResult;
import app.splash.SplashObserver;

import com.gulumulu.searchmaster.ui.splash.SplashActivity;

import filters.FilterState;

import io.github.edsuns.adblockclient.AdBlockClient;
import io.github.edsuns.adfilter.Filter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Ad blocking: the splash seeds the bundled lists, WorkManager installs them, the filters decide requests. */
@RunWith(RobolectricTestRunner.class)
public class AdBlockJobTest {
    /**
     * Assigned in freshFilter before each test; both tests reach the loaders, client registry and
     * rule caches through it.
     */
    private FilterDataManager manager;

    @Before
    public void freshFilter() {
        Context context = ApplicationProvider.getApplicationContext();
        // The splash's works want a connected, validated network.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to whatever getActiveNetwork returns, so code that asks
        // for the active network's capabilities sees INTERNET and VALIDATED rather than the
        // shadow's empty default.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The Application has started WorkManager and this app's filter holder.
        manager = (FilterDataManager) FilterHolder.Companion.create(context);
    }

    /**
     * Wraps url as a non-main-frame GET with no headers and runs RequestFilterCoroutine for it
     * against page and the manager. The tests treat a non-null response in the result as a blocked
     * request and a null response as one that passes.
     */
    private FilterResult decide(WebView page, String url) throws Exception {
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // runBlocking waits for the coroutine on the calling thread, so each call returns its
        // decision synchronously; the cast expects the coroutine to finish with a FilterResult.
        return (FilterResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new RequestFilterCoroutine(request, manager, page, null));
    }

    @Test
    public void bundledListsInstallOnceAndBlock() throws Exception {
        // get() returns the activity without driving its lifecycle, so only SplashObserver's own
        // call starts any work.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        // Calling onChanged directly seeds the bundled lists at once, which is why the filter map
        // already holds three entries before any queued work has run.
        new SplashObserver(splash, 0).onChanged(Collections.singletonList("engine"));
        Map<String, Filter> filters = manager.filterLoader.filterMap().d();
        assertEquals(3, filters.size());
        // Polls at most 500 rounds of about 20 ms (roughly 10 seconds) until three clients are
        // registered and every filter reports FilterState.SUCCESS. Each round idles the main
        // looper so posted results are delivered, and the sleep gives background work time to run.
        for (int i = 0; i < 500 && (manager.clients.clients.size() < 3
                || filters.values().stream().anyMatch(f -> f.e != FilterState.SUCCESS)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The loop also ends on timeout without failing, so these assertions are what report an
        // installation that stalled.
        assertEquals(3, manager.clients.clients.size());
        for (Filter filter : filters.values()) {
            assertEquals(FilterState.SUCCESS, filter.e);
            assertNotNull(filter.h);
        }
        // Running the splash again over installed lists must queue no new work, which an empty
        // workIds list confirms.
        new SplashObserver(splash, 0).onChanged(Collections.singletonList("engine"));
        assertTrue("queued twice", manager.filterLoader.workIds().isEmpty());
        // The next start reads the installed filters back from the preferences.
        FilterRepository restarted = new FilterRepository(ApplicationProvider.getApplicationContext(), manager.clientLoader);
        // The key comes from a throwaway Filter built on the same raw resource path, so the lookup
        // needs no reference to the stored object.
        Filter base = restarted.filterMap().d().get(new Filter("raw/adguard_base.txt").a());
        assertEquals(FilterState.SUCCESS, base.e);
        assertEquals("AdGuard Base", base.c);

        // The page URL is the context each decision is judged in; switching it later lets the same
        // ad host meet an exception rule on another site.
        WebView page = new WebView(ApplicationProvider.getApplicationContext());
        page.loadUrl("https://news.example/article");
        assertNotNull(decide(page, "https://ad.doubleclick.net/x.js").response);
        assertNull(decide(page, "https://news.example/style.css").response);
        // The blocked counter's value arrives through the main looper, so it is idled first; of
        // the two decisions above only one blocked, giving 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), manager.filterLoader.blockedCount.getValue());
        page.loadUrl("https://example.org/");
        assertNull("exception rule", decide(page, "https://ad.doubleclick.net/ddm/fls/p.gif").response);

        // Each selector is emitted as "selector {display: none !important;}", so the assertions
        // match the full formatted rule rather than the bare selector.
        String css = manager.ruleCache.getStyleSheet("https://example.com/");
        assertTrue(css.contains(".example-ad {display: none !important;}"));
        assertFalse(css.contains(".ad-slot"));
        assertTrue(((String) manager.ruleCache.javascript.getValue()).contains(
                "window._ScriptletCache_"));
        // Scriptlets come back as an array of argument arrays; only the first and last entries are
        // pinned, so entries between them may change without failing the test.
        String scriptlets = manager.ruleIndex.getScriptlets("https://example.org/");
        assertTrue(scriptlets, scriptlets.startsWith("[[\"set-constant\", \"adsEnabled\", \"false\"],"));
        assertTrue(scriptlets.endsWith("[\"remove-class\", \"no-scroll\", \"body\"]]"));
    }

    @Test
    public void rulesAndCustomFilter() {
        AdBlockClient list = new AdBlockClient("list");
        list.loadBasicData("! comment\n||ads.example^\n@@||ads.example/ok/*\n||tracker.example^$third-party\n"
                + "##.banner\nshop.example#@#.banner\nshop.example##.promo\n"
                + "shop.example#%#//scriptlet('set-constant', 'x', 'true')\n||cdn.example^$redirect=noop.js");
        assertEquals(7, list.getRulesCount());
        List<AdBlockClient> clients = Collections.singletonList(list);
        // shouldBlock returns the text of the matching rule, so a request to a subdomain of
        // ads.example yields "||ads.example^", and null means no rule blocked it.
        assertEquals("||ads.example^", AdBlockClient.shouldBlock(clients, "https://cdn.ads.example/a.js", "https://news.example/", "script"));
        // The @@ exception rule wins over the block for any path under /ok/.
        assertNull(AdBlockClient.shouldBlock(clients, "https://ads.example/ok/1.js", "https://news.example/", "script"));
        // The || anchor matches only at a domain boundary, so notads.example is not caught by
        // ||ads.example^.
        assertNull(AdBlockClient.shouldBlock(clients, "https://notads.example/a.js", "https://news.example/", "script"));
        // With $third-party, a request from a www subdomain of the same site counts as first-party
        // and passes, while the same request from news.example is blocked.
        assertNull(AdBlockClient.shouldBlock(clients, "https://tracker.example/t", "https://www.tracker.example/", "other"));
        assertNotNull(AdBlockClient.shouldBlock(clients, "https://tracker.example/t", "https://news.example/", "other"));
        // shop.example's #@# exception removes the generic .banner selector for that site, leaving
        // only its own .promo.
        assertArrayEquals(new String[]{".promo"}, list.a("https://shop.example/"));
        list.j(false);
        assertArrayEquals(new String[0], list.a("https://news.example/"));
        assertArrayEquals(new String[]{"'set-constant', 'x', 'true'"}, list.f("https://shop.example/"));

        // The custom filter's processed data replaces the previous custom client.
        manager.fileStorage.writeFile("custom", "||first.example^".getBytes());
        manager.clientLoader.loadClient("custom");
        manager.fileStorage.writeFile("custom", "||second.example^".getBytes());
        manager.clientLoader.loadClient("custom");
        List<AdBlockClient> custom = Collections.singletonList((AdBlockClient) manager.clients.customClient);
        // first.example no longer blocking shows the second load replaced the earlier custom
        // client instead of adding rules to it.
        assertNull(AdBlockClient.shouldBlock(custom, "https://first.example/", "https://a.example/", "other"));
        assertNotNull(AdBlockClient.shouldBlock(custom, "https://second.example/", "https://a.example/", "other"));
    }
}
