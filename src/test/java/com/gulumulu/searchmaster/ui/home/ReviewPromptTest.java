/*
 * Drives HomeActivity under Robolectric to check when a review is requested and how an
 * unsupported-version answer from the API is handled. Before each test a local search API server
 * is started, and a ReviewManager wrapper that counts requestReviewFlow calls is assigned to
 * q6.d_2.testManager. The launch helper seeds launch_count and last_review_requested through the
 * DataStore helpers shared with SettingsScreenTest, starts Home, waits, and returns the running
 * count. The version test points ApiClient at its own HttpServer, and ApiClient.retrofit is
 * cleared both there and after every test.
 */
package com.gulumulu.searchmaster.ui.home;

import static com.gulumulu.searchmaster.ui.settings.SettingsScreenTest.idleUntil;
import static com.gulumulu.searchmaster.ui.settings.SettingsScreenTest.lastEvent;
import static com.gulumulu.searchmaster.ui.settings.SettingsScreenTest.read;
import static com.gulumulu.searchmaster.ui.settings.SettingsScreenTest.write;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.test.core.app.ApplicationProvider;

import app.api.ApiClient;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import searchapi.SearchApiServer;

/** The review prompt and the unsupported-version dialog, from the home screen; analytics through the latter's event. */
@RunWith(RobolectricTestRunner.class)
public class ReviewPromptTest {
    static final Preferences.Key<Integer> COUNT = PreferencesKeys.intKey("launch_count");
    static final Preferences.Key<Long> LAST = PreferencesKeys.longKey("last_review_requested");
    static final Preferences.Key<Boolean> SHOW = PreferencesKeys.booleanKey("should_show_review");
    /**
     * Incremented by the wrapper on each requestReviewFlow call; JUnit creates a new instance for
     * each test, so it starts at 0 in every test.
     */
    int requests;

    @Before
    public void countingReviewManager() throws Exception {
        SearchApiServer.start();
        FakeReviewManager fake = new FakeReviewManager(ApplicationProvider.getApplicationContext());
        // Both methods delegate to FakeReviewManager and only the request adds counting, so the
        // flow completes as the fake does.
        q6.d_2.testManager = new ReviewManager() {
            @Override public Task<ReviewInfo> requestReviewFlow() {
                requests++;
                return fake.requestReviewFlow();
            }

            @Override public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                return fake.launchReviewFlow(activity, info);
            }
        };
    }

    @After
    public void restore() throws Exception {
        q6.d_2.testManager = null;
        ApiClient.retrofit = null;
        // The search server is started again after the injected manager and ApiClient.retrofit are
        // cleared, since the version test changed the base URL property.
        SearchApiServer.start();
    }

    /** Launches Home with the given count and last request age, waits until it counted the launch. */
    int launch(int count, long daysAgo) throws Exception {
        write(COUNT, count);
        write(LAST, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo));
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waiting for launch_count to exceed the seeded value shows Home has processed this
        // launch; the extra idle then runs work posted after that write. Example: launch(15, 15)
        // seeds 15 and waits for 16.
        idleUntil(() -> read(COUNT, 0) > count);
        shadowOf(Looper.getMainLooper()).idle();
        // The count is cumulative for the whole test, not for this launch alone, which is why the
        // final launch in the window test still expects 1.
        return requests;
    }

    @Test
    public void theFirstLaunchIsCountedAndStartsTheWindow() throws Exception {
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // With nothing seeded, the count goes from the default 0 to 1, and LAST must be no earlier
        // than the time taken before setup, so this launch wrote it.
        idleUntil(() -> read(COUNT, 0) == 1 && read(LAST, -1L) >= before);
        assertEquals(0, requests);
    }

    @Test
    public void theReviewIsRequestedAfter15LaunchesAnd14DaysAndNotBefore() throws Exception {
        // 14 launches at 15 days fails the count rule, 15 launches at 13 days fails the age rule,
        // and only 15 launches at 15 days brings the count from 0 to 1.
        assertEquals(0, launch(14, 15));
        assertEquals(0, launch(15, 13));
        assertEquals(1, launch(15, 15));
        // last_review_requested is written after the other two, so the wait covers it too.
        idleUntil(() -> !read(SHOW, true) && read(COUNT, 0) == 16
                && System.currentTimeMillis() - read(LAST, 0L) < TimeUnit.DAYS.toMillis(1));
        // The new timestamp replaced the 15-days-ago value, so the 14-day window restarts from
        // now.
        assertTrue(System.currentTimeMillis() - read(LAST, 0L) < TimeUnit.DAYS.toMillis(1));
        // Once the review was shown, no more prompts.
        assertEquals(1, launch(30, 30));
    }

    @Test
    public void anUnsupportedVersionGetsADialogThatOpensTheStorePage() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back from getAddress to build the
        // base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"supported\":false}".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The root context matches every path, so any request Home makes to this server gets
            // supported false.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            ApiClient.retrofit = null;
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The dialog's positive button must start an activity whose data is the Play Store
            // details URI for the app's package.
            Intent store = shadowOf(home).getNextStartedActivity();
            assertEquals("market://details?id=com.gulumulu.searchmaster", store.getDataString());
            assertEquals("Update App", lastEvent().name);
            assertEquals(21, lastEvent().params.getInt("current_version"));
        } finally {
            // Stopping with delay 0 closes the server at once, also when an assertion above
            // failed.
            server.stop(0);
        }
    }
}
