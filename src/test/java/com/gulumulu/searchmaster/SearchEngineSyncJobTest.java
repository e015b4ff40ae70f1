/*
 * Drives SplashActivity against a local search API server. On a first start, with the engines
 * database deleted, the splash syncs engines and starts HomeActivity, whose category and engine
 * spinners then fill from what was stored. With the server stopped, the splash shows a no-internet
 * message and a retry button, and retry after a restart carries on to Home. Before each test the
 * server is started and ApiClient.retrofit is cleared; after each test the server is started
 * again, so a stopped server does not carry into later tests.
 */
package com.gulumulu.searchmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import app.api.ApiClient;
import com.gulumulu.searchmaster.ui.home.HomeActivity;
import com.gulumulu.searchmaster.ui.splash.SplashActivity;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import searchapi.SearchApiServer;

/** Start and engine sync: the first start syncs the engines from the search API and opens Home. */
@RunWith(RobolectricTestRunner.class)
public class SearchEngineSyncJobTest {
    @Before
    public void startServer() throws Exception {
        // A first start: no engines stored yet.
        androidx.test.core.app.ApplicationProvider.getApplicationContext().deleteDatabase("search_engines_database");
        SearchApiServer.start();
        // The static field is set to null so that a client kept in it by an earlier test is not
        // carried over.
        ApiClient.retrofit = null;
    }

    @After
    public void restartServer() throws Exception {
        // Running again after every test leaves the server up even when a test stopped it.
        SearchApiServer.start();
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // Polls up to 500 times, 20 ms apart, pumping the main looper before each read. A value
        // counts as found unless it is null or Boolean.FALSE, so boolean conditions and object
        // lookups share this helper.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null && !Boolean.FALSE.equals(found)) return found;
            Thread.sleep(20);
        }
        // fail always throws, so the return after it is never reached.
        fail("timed out");
        return null;
    }

    private static void assertSpinnersFilled(Intent home) throws InterruptedException {
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home is built from the intent the splash sent, so it sees the same component and extras.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        Spinner categories = waitFor(() -> {
            Spinner spinner = activity.findViewById(R.id.spCategory);
            return spinner != null && spinner.getAdapter() != null ? spinner : null;
        });
        // These assertions pin down the synced data: three categories with General first, and
        // Google as the first engine.
        assertEquals(3, categories.getAdapter().getCount());
        assertEquals("General", categories.getAdapter().getItem(0));
        Spinner engines = waitFor(() -> {
            Spinner spinner = activity.findViewById(R.id.spEngine);
            return spinner.getAdapter() != null ? spinner : null;
        });
        assertEquals("Google", engines.getAdapter().getItem(0));
    }

    @Test
    public void firstStartSyncsAndOpensHomeWithTheSpinnersFilled() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.test/"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // getNextStartedActivity consumes the recorded intent and gives null until the splash has
        // started one, so waitFor keeps polling until it does.
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        // a VIEW intent's link is handed on as one
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://site.test/", next.getDataString());
        // Home on its editor, where the spinners show
        assertSpinnersFilled(next.setData(null));
    }

    @Test
    public void serverDownShowsNoInternetAndRetryGoesOnToHome() throws Exception {
        SearchApiServer.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View retry = splash.findViewById(R.id.button);
        // The retry button becomes visible once the failed sync is reported. The no-internet text
        // is then shown and the progress bar is gone.
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tvNoInternet).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.pb).getVisibility());

        SearchApiServer.start();
        retry.performClick();
        // The click switches straight back to progress, with retry hidden, before any response
        // arrives.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.pb).getVisibility());
        assertEquals(View.GONE, retry.getVisibility());
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertSpinnersFilled(next);
    }
}
