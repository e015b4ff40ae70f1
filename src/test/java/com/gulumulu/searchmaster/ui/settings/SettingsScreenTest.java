/*
 * Clicks through the SettingsActivity rows under Robolectric and checks stored preferences,
 * analytics events, dialogs, toasts, started intents and database contents. The static helpers are
 * also imported by ReviewPromptTest: idleUntil polls the main looper, read and write block on
 * DataStoreRepository through runBlocking, and lastEvent returns the newest event from
 * FirebaseAnalytics.getInstance. Tests open Settings through open, which waits for a restored
 * label before returning. The update test sets n6.f_2.testManager, which is reset to null after
 * every test.
 */
package com.gulumulu.searchmaster.ui.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.room.RoomDatabase;
import androidx.test.core.app.ApplicationProvider;

import app.browser.BrowserFragment;
import app.databinding.SearchBinding;

import com.google.android.gms.internal.ads.pt;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.DataStoreRepository;
import com.gulumulu.searchmaster.ui.home.HomeActivity;
import com.gulumulu.searchmaster.ui.splash.SplashActivity;

import factories.LazyFactory;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import searchapi.SearchApiServer;

import state.SharedState;

/** The settings screen, each row clicked as a user does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * The Robolectric application context, typed as the app's Application through the generic
     * return.
     */
    static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    @After
    public void noFakes() {
        n6.f_2.testManager = null;
    }

    /** Runs the main looper until the condition holds (background work lands there) or 10 s pass. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so one that already holds returns without
        // idling or sleeping.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A final check turns a timeout into an assertion failure instead of letting the test
        // continue.
        assertTrue(condition.getAsBoolean());
    }

    public static <T> T read(Preferences.Key<T> key, T otherwise) {
        try {
            // runBlocking holds the test thread until the suspending get returns;
            // InterruptedException is rethrown as AssertionError, so read can be called inside
            // BooleanSupplier lambdas passed to idleUntil.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> DataStoreRepository.get(app()).get(key, otherwise, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static <T> void write(Preferences.Key<T> key, T value) throws InterruptedException {
        // Blocks until set returns; unlike read it declares InterruptedException, so callers must
        // declare or handle it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DataStoreRepository.get(app()).set(key, value, c));
    }

    /** The last event the analytics stand-in received. */
    public static FirebaseAnalytics.Event lastEvent() {
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app()).getEvents();
        // With no event logged yet this reads index -1 and throws IndexOutOfBoundsException.
        return events.get(events.size() - 1);
    }

    /** Opens Settings and waits until it has restored its rows (the theme label is set last). */
    static SettingsActivity open() throws InterruptedException {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idleUntil(() -> ((TextView) settings.binding.k).getText().length() > 0);
        return settings;
    }

    /**
     * Depth-first search for a TextView whose whole text equals text; a partial match does not
     * count.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static long rows(RoomDatabase db, String table) {
        // COUNT(*) always yields exactly one row, so moveToFirst is not checked before reading
        // column 0.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void theLocationSwitchIsStoredAndShownOnReopening() throws Exception {
        Switch location = (Switch) open().binding.g;
        // The switch starts off, so one click turns it on and logs Location Enabled before the
        // stored value is polled.
        assertFalse(location.isChecked());
        location.performClick();
        assertEquals("Location Enabled", lastEvent().name);
        idleUntil(() -> read(PreferencesKeys.booleanKey("location"), false));
        // A freshly opened SettingsActivity must show the stored true on its switch.
        assertTrue(((Switch) open().binding.g).isChecked());
    }

    @Test
    public void withNoAdTheBlockerSwitchGoesBackOffAndASecondTryWithin60sNeedsNoAd() throws Exception {
        // Zero makes the last ad request far in the past, so turning the blocker back on needs an
        // ad.
        Application.lastAdRequestTime = 0;
        SettingsActivity settings = open();
        Switch blocker = (Switch) settings.binding.f;
        assertTrue(blocker.isChecked());
        // The first click turns the blocker off from its default on state.
        blocker.performClick();
        assertFalse(Application.adBlockerState.getValue());

        blocker.performClick();
        // The switch is disabled while the ad loads; the failure message re-enables it and leaves
        // it off.
        assertFalse(blocker.isEnabled());
        idleUntil(() -> shows(settings.binding.getRoot(), "Failed to load ad. Please check your internet connection"));
        assertTrue(blocker.isEnabled());
        assertFalse(blocker.isChecked());
        assertFalse(Application.adBlockerState.getValue());

        // The failed request started the 60 s cooldown: switching on again needs no ad.
        blocker.performClick();
        assertTrue(blocker.isEnabled());
        assertTrue(Application.adBlockerState.getValue());
    }

    @Test
    public void after60sTheBlockerNeedsAnAdAndIsEnabledAfterItsReward() throws Exception {
        SettingsActivity settings = open();
        Switch blocker = (Switch) settings.binding.f;
        blocker.performClick();
        // 61 s ago is just past the 60 s cooldown, so the next click needs an ad again;
        // pt.deliverNextAd(1) is called before that click.
        Application.lastAdRequestTime = System.currentTimeMillis() - 61_000;
        pt.deliverNextAd(1);
        blocker.performClick();
        assertFalse(blocker.isEnabled());
        assertFalse(Application.adBlockerState.getValue());
        // Until the ad flow finishes the switch stays disabled and the state false; afterwards it
        // is checked and the state true.
        idleUntil(blocker::isEnabled);
        assertTrue(blocker.isChecked());
        assertTrue(Application.adBlockerState.getValue());
    }

    @Test
    public void theThemeDialogStoresTheChoiceAndTheLabelAndWebViewFollow() throws Exception {
        SettingsActivity settings = open();
        ((View) settings.binding.j).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 is the item the test expects to be logged and stored as 2 and shown as Dark.
        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Theme Changed", lastEvent().name);
        assertEquals("2", String.valueOf(lastEvent().params.get("theme")));
        idleUntil(() -> "Dark".equals(((TextView) settings.binding.k).getText().toString()));
        assertEquals(2, (int) read(PreferencesKeys.intKey("theme"), 0));

        // The stored theme must also reach a newly created Home: its page WebView's getForceDark
        // has to become 2.
        SearchApiServer.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SearchBinding page = (SearchBinding) home.currentTab.mBinding.z;
        idleUntil(() -> page.browser.getSettings().getForceDark() == 2);
    }

    @Test
    public void clearCacheAndCookiesRemovesCookiesAndSaysSo() throws Exception {
        // The cookie is set before Settings opens so the row has something to remove; the check
        // runs once the cache_cleared text is shown.
        CookieManager.getInstance().setCookie("https://example.org", "id=1");
        SettingsActivity settings = open();
        ((View) settings.binding.c).performClick();
        idleUntil(() -> shows(settings.binding.getRoot(), settings.getString(R.string.cache_cleared)));
        assertNull(CookieManager.getInstance().getCookie("https://example.org"));
        assertEquals("Clear Cache", lastEvent().name);
    }

    @Test
    public void clearAllDataEmptiesDatabasesAndStateAndRestartsAtTheSplash() throws Exception {
        RoomDatabase dials = LazyFactory.getSpeedDialDatabase(app());
        RoomDatabase history = LazyFactory.getHistoryDatabase(app());
        RoomDatabase engines = LazyFactory.getSearchEnginesDatabase(app());
        // One row goes into each table through raw SQL; Category 1 is inserted before the Engine
        // row whose categoryId points to it.
        dials.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO SpeedDial(title, url) VALUES(?, ?)", new Object[] {"News", "news.org"});
        history.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO histories(title, url, date) VALUES(?, ?, ?)", new Object[] {"A", "https://a.org/", 1});
        engines.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO Category(id, names) VALUES(?, ?)", new Object[] {1, "{}"});
        engines.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO Engine(categoryId, names, code) VALUES(?, ?, ?)", new Object[] {1, "{}", "q="});
        write(PreferencesKeys.intKey("theme"), 2);
        // A fragment in SharedState checks that in-memory tabs are cleared as well.
        SharedState.add(new BrowserFragment());

        SettingsActivity settings = open();
        ((View) settings.binding.e).performClick();
        // SharedState is already empty with index -1 right after the click, before any looper
        // idle, while the databases and DataStore are polled afterwards.
        assertTrue(SharedState.items.isEmpty());
        assertEquals(-1, SharedState.index);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Both flags together start Splash in a new task with the old task cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // The four counts are summed, so a leftover row in any table keeps the sum above 0;
        // reading theme with default -1 holds once the stored 2 is gone.
        idleUntil(() -> rows(dials, "SpeedDial") + rows(history, "histories") + rows(engines, "Category") + rows(engines, "Engine") == 0
                && read(PreferencesKeys.intKey("theme"), -1) == -1);
    }

    /** Opens the feedback dialog, types text and presses Send. */
    static SettingsActivity sendFeedback(String text) throws InterruptedException {
        SettingsActivity settings = open();
        ((View) settings.binding.h).performClick();
        // ShadowAlertDialog tracks the framework android.app.AlertDialog shown by this row, unlike
        // the androidx dialogs found through ShadowDialog elsewhere.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Send must close the dialog in all three cases, empty text included.
        assertFalse(dialog.isShowing());
        return settings;
    }

    @Test
    public void feedbackGoesToTheMailAppOnlyWithTextAndOtherwiseSaysNoMailApp() throws Exception {
        // With empty text nothing is started and no toast is shown.
        SettingsActivity empty = sendFeedback("");
        assertNull(shadowOf(empty).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        // With text but no activity resolving mailto, a toast appears instead of an intent.
        SettingsActivity noMail = sendFeedback("Nice app");
        assertNull(shadowOf(noMail).getNextStartedActivity());
        assertEquals("No Email Client Found", ShadowToast.getTextOfLatestToast());

        // Registering a resolver for SENDTO mailto with the default category makes the package
        // manager report a mail app for the third send.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).addCategory(Intent.CATEGORY_DEFAULT);
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "org.example.mail.Compose";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        Intent sent = shadowOf(sendFeedback("Nice app")).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // The typed text must arrive in EXTRA_TEXT of the started SENDTO intent.
        assertEquals("Nice app", sent.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void checkForUpdateStartsTheImmediateFlowOnlyWhenAnUpdateIsAvailable() throws Exception {
        // A new FakeAppUpdateManager reports no update, so the first click must not show the
        // immediate flow.
        FakeAppUpdateManager updates = new FakeAppUpdateManager(app());
        n6.f_2.testManager = updates;
        ((View) open().binding.i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(updates.isImmediateFlowVisible());

        // After setUpdateAvailable(22), a newly opened Settings is clicked so the check runs again
        // and the immediate flow must appear.
        updates.setUpdateAvailable(22);
        ((View) open().binding.i).performClick();
        idleUntil(updates::isImmediateFlowVisible);
    }
}
