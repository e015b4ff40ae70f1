/*
 * Runs MultiTask.call for kinds 0 to 9, each constructed with the arguments its role needs. The
 * roles are a Room query read into CacheRow rows, a user agent read from cache or WebSettings,
 * WebSettings setup, click signals, analytics record and app instance id lookups, crash report
 * deletion or sending, and a send through CrashSender. The tests use real Robolectric preferences
 * and files. resetFlags restores the shared AdsConfig flag that the WebSettings test turns off.
 */
package app.data.dao;

import static org.junit.Assert.*;

import adsconfig.AdsConfig;
import analytics.AnalyticsCore;
import analytics.AppSession;
import analytics.ConsentHandler;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTag;
import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.fu;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import crash.CrashReportTask;
import java.io.File;
import java.util.concurrent.Executor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reports.CrashReporter;
import reports.CrashSender;
import tasks.AppUpdateInfoHolder;

/** MultiTask kinds 0 to 9 (the roles beside the app's queries). */
@RunWith(RobolectricTestRunner.class)
public class MultiTaskRolesTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void resetFlags() {
        // AdsConfig.instance is static, so the flag switched off in
        // webSettingsRoleAppliesTheAdsSettings has to be set back for later tests.
        AdsConfig.instance.flags.set(ci.M0, true);
    }

    /**
     * The preferences file the user-agent role caches into; tests seed it or clear it to choose
     * which path call takes.
     */
    private SharedPreferences agents() {
        return context.getSharedPreferences("admob_user_agent", 0);
    }

    @Test
    public void userAgentComesFromTheCacheFirst() throws Exception {
        // commit writes synchronously, so the cached value is in place before call reads it.
        agents().edit().putString("user_agent", "cached agent").commit();
        assertEquals("cached agent", new MultiTask(1, context, null).call());
    }

    @Test
    public void userAgentFromWebSettingsIsWrittenBackOnlyToTheLocalCache() throws Exception {
        String fromWebSettings = WebSettings.getDefaultUserAgent(context);
        // With nothing cached, the agent comes from WebSettings and is stored back into the local
        // file.
        assertEquals(fromWebSettings, new MultiTask(1, context, null).call());
        assertEquals(fromWebSettings, agents().getString("user_agent", ""));

        agents().edit().clear().commit();
        // Play services' own preferences (here another context) are read but never written.
        Context services = new android.content.ContextWrapper(context) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return super.getSharedPreferences("gms_" + name, mode);
            }
        };
        assertEquals(fromWebSettings, new MultiTask(1, context, services).call());
        // Both files stay empty, so when a second context is supplied the agent is returned
        // without being cached anywhere.
        assertEquals("", agents().getString("user_agent", ""));
        assertEquals("", services.getSharedPreferences("admob_user_agent", 0).getString("user_agent", ""));
    }

    @Test
    public void webSettingsRoleAppliesTheAdsSettings() throws Exception {
        WebSettings settings = new WebView(context).getSettings();
        // Text zoom starts at 150 so the reset to 100 is observable; with the flag turned off the
        // same setup leaves the zoom untouched.
        settings.setTextZoom(150);
        assertEquals(Boolean.TRUE, new MultiTask(2, context, settings).call());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getBuiltInZoomControls());
        assertFalse(settings.getDisplayZoomControls());
        assertFalse(settings.getAllowContentAccess());
        assertEquals(100, settings.getTextZoom());
        AdsConfig.instance.flags.set(ci.M0, false);
        WebSettings unpinned = new WebView(context).getSettings();
        unpinned.setTextZoom(150);
        new MultiTask(2, context, unpinned).call();
        assertEquals(150, unpinned.getTextZoom());
    }

    @Test
    public void webViewClickSignalsAndStoreKinds() throws Exception {
        // Kind 4 hands its key to the provider, and kind 5 reads the analytics store by app id
        // through ConsentHandler.
        assertNotNull(new MultiTask(3, context, new webview.WebViewHelper()).call());
        signals.ClickSignalProvider provider = key -> "signals for " + key;
        assertEquals("signals for ad1", new MultiTask(4, "ad1", provider).call());
        AnalyticsCore core = new AnalyticsCore();
        core.store.records.put("app1", "record");
        assertEquals("record", new MultiTask(5, new ConsentHandler(core), "app1").call());
    }

    @Test
    public void appInstanceIdNeedsAnalyticsStorageConsent() throws Exception {
        AnalyticsCore core = new AnalyticsCore();
        Object id = new MultiTask(6, core, new AppSession("app1", "G111")).call();
        assertNotNull(id);
        assertEquals(id, new MultiTask(6, core, new AppSession("app1", null)).call());
        assertNull(new MultiTask(6, core, new AppSession("app1", "G110")).call());
        // Consent stored for app2 in the core takes precedence over the session's own string, so
        // the lookup returns null and a warning is logged.
        core.storedConsent.put("app2", "G100");
        assertNull(new MultiTask(6, core, new AppSession("app2", "G111")).call());
        assertEquals("Analytics storage consent denied. Returning null app instance id",
                core.logger().warning.messages.get(0));
        // An empty app id must throw IllegalArgumentException; fail marks the case where no
        // exception was thrown.
        try {
            new MultiTask(6, core, new AppSession("", "G111")).call();
            fail("empty app id accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    private static File file(File dir, String name) throws Exception {
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        return file;
    }

    @Test
    public void crashReportsAreDeletedOnFalseAndSentOnTrue() throws Exception {
        // The direct executor runs reporter work inline, so file and task effects are visible
        // straight after each call.
        File root = new File(context.getFilesDir(), "crash");
        Executor direct = Runnable::run;
        CrashReporter reporter = new CrashReporter(root, direct);
        // The marker file is expected to be deleted on a false decision, while keep.txt must
        // survive it.
        File marker = file(root, ".ae123");
        File other = file(root, "keep.txt");
        CrashReporter.processSession(reporter, "session1");
        CrashReportTask owner = new CrashReportTask(reporter, new AppUpdateInfoHolder(Tasks.forResult(null)));

        // Kind 7 with false deletes the marker and every queued report, completes the
        // unsent-reports task and sends nothing.
        new MultiTask(7, owner, false).call();
        assertFalse(marker.exists());
        assertTrue(other.exists());
        assertEquals(0, ((File) reporter.coordinator.persistence.fileStore.reportsDir).list().length);
        assertTrue(reporter.unsentReportsTask.getTask().isComplete());
        assertTrue(reporter.sent.isEmpty());

        // Another processed session plus a kind-8 call for session3 leave two reports pending, and
        // a true decision sends both.
        CrashReporter.processSession(reporter, "session2");
        new MultiTask(8, reporter, "session3").call();
        Task sending = (Task) new MultiTask(7, owner, true).call();
        assertTrue(sending.isSuccessful());
        assertTrue(reporter.dataCollection.dataCollectionTask.getTask().isComplete());
        assertEquals(2, reporter.sent.size());
        assertTrue(reporter.sent.contains("session3"));
    }

    @Test
    public void otherKindsSendThroughCrashSender() throws Exception {
        CrashSender sender = new CrashSender();
        fu payload = new fu();
        // Kind 9 returns a Task whose result is the same payload CrashSender recorded as sent.
        Task task = (Task) new MultiTask(9, sender, payload).call();
        assertSame(payload, task.getResult());
        assertSame(payload, sender.sent.get(0));
    }

    @Test
    public void workInfoQuery() throws Exception {
        // WorkManager's own (in-memory) database, read through CursorHolder as its WorkSpec DAO.
        WorkDatabase work = WorkDatabase.create(context, Runnable::run, true);
        work.workSpecDao().insertWorkSpec(new WorkSpec("w1", "worker.Sync"));
        work.workTagDao().insert(new WorkTag("t", "w1"));
        SupportSQLiteOpenHelper h = work.getOpenHelper();
        // Minimal RoomDatabase around WorkManager's open helper. Transactions go to its writable
        // database and the main-thread check does nothing, so CursorHolder can run the query on
        // the test thread.
        RoomDatabase db = new RoomDatabase() {
            public SupportSQLiteOpenHelper getOpenHelper() { return h; }
            public void assertNotMainThread() {}
            public void beginTransaction() { h.getWritableDatabase().beginTransaction(); }
            public void endTransaction() { h.getWritableDatabase().endTransaction(); }
            protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration c) { return null; }
            protected InvalidationTracker createInvalidationTracker() { return null; }
            public void clearAllTables() {}
        };
        // Reads every workspec row. The single new spec comes back enqueued with empty output and
        // zero run attempts, with its one tag "t" joined in.
        java.util.List<?> l = (java.util.List<?>) new MultiTask(0, new CursorHolder(db), RoomSQLiteQuery.acquire("SELECT * FROM workspec", 0)).call();
        // Closed only after call has returned the rows already read into CacheRow objects.
        work.close();
        CacheRow w = (CacheRow) l.get(0);
        assertEquals(1, l.size());
        assertEquals("w1", w.id);
        assertEquals(WorkInfo.State.ENQUEUED, w.state);
        assertEquals(Data.EMPTY, w.output);
        assertEquals(0, w.runAttemptCount);
        assertEquals(java.util.List.of("t"), w.tags);
    }
}
