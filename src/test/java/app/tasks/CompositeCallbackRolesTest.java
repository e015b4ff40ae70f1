/*
 * Tests the library roles of CompositeCallback, each chosen by the kind number passed first to its
 * constructor. Covered are deleting listed events and recording dropped counts (kind 3 and kind
 * 2), executing SQL with bind arguments (kind 1), completing a TaskCompletionSource (kind 4),
 * calling two handlers in order (kind 5) and recording fetch status in SharedPreferences (kind 6).
 * Each test builds its own database, task sources or preferences.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CompositeCallback's library roles (kind 8, the speed-dial observer, is the app's). */
@RunWith(RobolectricTestRunner.class)
public class CompositeCallbackRolesTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void eventStoreDeletesTheListedEventsAndRecordsDrops() {
        // SQLiteDatabase.create(null) gives an in-memory database that holds three rows, _id 1 to
        // 3.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, name TEXT)");
        for (int i = 1; i <= 3; i++) db.execSQL("INSERT INTO events (_id, name) VALUES (?, ?)", new Object[]{i, "e" + i});
        q3.l_2 events = new q3.l_2(db);
        // This second store has no database and is used only to collect dropped-event metrics.
        q3.l_2 metrics = new q3.l_2(null);
        p3.j_2 uploader = new p3.j_2(events, metrics);
        // An empty ID list returns null and deletes nothing, so all three rows remain.
        assertNull(new CompositeCallback(3, uploader, new ArrayList<Long>()).a());
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "events"));
        // Deleting IDs 1 and 3 leaves only row 2.
        new CompositeCallback(3, uploader, List.of(1L, 3L)).a();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "events"));
        // G renders the ID list as a parenthesised, comma-separated SQL list.
        assertEquals("(1,3)", q3.l_2.G(List.of(1L, 3L)));

        // A LinkedHashMap keeps "logs" before "other", so the order of the recorded metrics is
        // fixed.
        Map<String, Integer> dropped = new LinkedHashMap<>();
        dropped.put("logs", 2);
        dropped.put("other", 1);
        new CompositeCallback(2, uploader, dropped).a();
        // "logs" is reported again, and its counts add up: 2 + 3 = 5 in the first metric.
        new CompositeCallback(2, uploader, Map.of("logs", 3)).a();
        assertEquals(2, metrics.dropped.size());
        assertEquals(5, metrics.dropped.get(0).count);
        // The second metric, from "other", has reason INVALID_PAYLOD.
        assertEquals(n3.c_2.INVALID_PAYLOD, metrics.dropped.get(1).reason);
    }

    @Test
    public void executesSqlWithArguments() {
        // Naming the database null makes the helper open an in-memory database; onCreate creates
        // table t.
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE t (v TEXT)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build()).getWritableDatabase();
        // Kind 1 runs the statement with its bind array on the wrapped database.
        new CompositeCallback(1, "INSERT INTO t (v) VALUES (?)", new Object[]{"x"}).apply(new t1.b_2(db));
        try (android.database.Cursor rows = db.query("SELECT v FROM t")) {
            assertTrue(rows.moveToFirst());
            assertEquals("x", rows.getString(0));
        }
    }

    @Test
    public void completerSetsResultOrException() {
        TaskCompletionSource<Object> ok = new TaskCompletionSource<>();
        f7.a_2 value = new f7.a_2("v");
        // A null exception completes the task with the stored value.
        new CompositeCallback(4, ok, value).b(null);
        assertSame(value, ok.getTask().getResult());
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        // A non-null exception fails the task with that same exception.
        new CompositeCallback(4, failed, value).b(new IllegalStateException("no"));
        assertEquals("no", failed.getTask().getException().getMessage());
    }

    @Test
    public void compositeHandlerCallsBothInOrder() {
        List<String> calls = new ArrayList<>();
        u7.c_2 event = new u7.c_2(String.class, "payload");
        u7.a_2 first = e -> calls.add("first " + e.payload);
        u7.a_2 second = e -> calls.add("second " + e.payload);
        // Kind 5 passes the event to the first handler, then to the second.
        new CompositeCallback(5, first, second).d(event);
        assertEquals(List.of("first payload", "second payload"), calls);
    }

    @Test
    public void fetchStatusFollowsTheTask() {
        SharedPreferences prefs = context.getSharedPreferences("frc_metadata", 0);
        b8.e_2 handler = new b8.e_2(new b8.g_2(prefs));
        Date when = new Date(1234L);
        Task<String> success = Tasks.forResult("ok");
        // then returns the task it was given, and a successful task stores status -1 and the
        // supplied Date's milliseconds.
        assertSame(success, new CompositeCallback(6, handler, when).then(success));
        assertEquals(-1, prefs.getInt("last_fetch_status", 0));
        assertEquals(1234L, prefs.getLong("last_fetch_time_in_millis", 0));
        // A failure of type a8.f_2 stores status 2.
        new CompositeCallback(6, handler, when).then(Tasks.forException(new a8.f_2(99L)));
        assertEquals(2, prefs.getInt("last_fetch_status", 0));
        new CompositeCallback(6, handler, when).then(Tasks.forException(new RuntimeException()));
        // Any other exception stores status 1.
        assertEquals(1, prefs.getInt("last_fetch_status", 0));
    }
}
