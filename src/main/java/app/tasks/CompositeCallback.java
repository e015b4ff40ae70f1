/*
 * Packs several unrelated callbacks into one class: kind picks the branch in the methods that
 * switch on it, and first and second hold that branch's two captured values. a() deletes event
 * rows by id or stores one invalid-payload record per map entry, apply() runs a call on a
 * database, b() completes a task source, d() passes a message to two handlers, onChanged refreshes
 * a speed-dial list, onMenuItemClick serves the speed-dial popup and then() records a fetch
 * outcome.
 */
package app.tasks;

import a8.f_2;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;
import androidx.room.AutoCloser;

import b8.e_2;
import b8.g_2;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import n3.c_2;

import p1.u0_2;

import p3.i_2;
import p3.j_2;

import q3.l_2;

import android.view.MenuItem;

import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.model.SpeedDial;

import app.browser.BrowserFragment;
import app.browser.DeleteSpeedDialJob;
import app.browser.SpeedDialAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CompositeCallback implements m.a_2, r3.b_2, u7.a_2, Continuation, Observer, PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompositeCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            case 3:
                j_2 owner = (j_2) obj2;
                Iterable iterable = (Iterable) obj;
                l_2 store = (l_2) owner.c;
                store.getClass();
                // When there are no ids, nothing is compiled or run; otherwise the text from l_2.G
                // follows the IN keyword of the delete.
                if (iterable.iterator().hasNext()) {
                    String query = "DELETE FROM events WHERE _id in " + l_2.G(iterable);
                    store.a().compileStatement(query).execute();
                }
                return null;
            default:
                j_2 owner2 = (j_2) obj2;
                // Each entry maps a String key to an Integer count, which is widened to long and
                // stored with the fixed INVALID_PAYLOD reason, one g call per entry; for example,
                // key "a" with value 3 gives i_2(3, "a", INVALID_PAYLOD).
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    long intValue = ((Integer) entry.getValue()).intValue();
                    c_2 reason = c_2.INVALID_PAYLOD;
                    String str = (String) entry.getKey();
                    l_2 store2 = (l_2) owner2.i;
                    store2.getClass();
                    store2.g(new i_2(intValue, str, reason));
                }
                return null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (kind) {
            case 1:
                ((t1.b_2) obj).M((String) obj3, (Object[]) obj2);
                return null;
            default:
                AutoCloser closer = (AutoCloser) obj3;
                t1.b_2 database = (t1.b_2) obj;
                closer.getClass();
                database.r(null);
                closer.getClass();
                throw null;
        }
    }

    public final void b(Exception e) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
        f7.a_2 result = (f7.a_2) this.second;
        // A non-null exception fails the task; otherwise second becomes its result. A
        // TaskCompletionSource can be completed only once, so a second call throws
        // IllegalStateException.
        if (e != null) {
            taskCompletionSource.setException(e);
        } else {
            taskCompletionSource.setResult(result);
        }
    }

    @Override
    public final void d(u7.c_2 message) {
        u7.a_2 firstHandler = (u7.a_2) this.first;
        u7.a_2 secondHandler = (u7.a_2) this.second;
        // The message reaches the first handler before the second; an exception from the first
        // keeps the second from seeing it.
        firstHandler.d(message);
        secondHandler.d(message);
    }

    @Override
    public final void onChanged(Object obj) {
        List data = (List) this.first;
        u0_2 adapter = (SpeedDialAdapter) this.second;
        List speedDials = (List) obj;
        int noRequest = BrowserFragment.NO_REQUEST;
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // The captured list is cleared and refilled in place rather than replaced, and the adapter
        // is then told that the whole data set changed.
        data.clear();
        Intrinsics.checkNotNullExpressionValue(speedDials, "speedDials");
        data.addAll(speedDials);
        adapter.notifyDataSetChanged();
    }

    /**
     * kind 9, the popup menu of a speed dial (first the BrowserFragment, second the SpeedDial):
     * edit opens the add/edit sheet with the dial, delete removes it.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BrowserFragment fragment = (BrowserFragment) this.first;
        SpeedDial speedDial = (SpeedDial) this.second;
        if (item.getItemId() == R.id.edit) {
            d4.n0_2.e(1, speedDial).show(fragment.requireActivity().getSupportFragmentManager(), null);
            return true;
        }
        if (item.getItemId() == R.id.delete) {
            // The delete job runs in a new scope on the main dispatcher, not in a scope tied to
            // the fragment's lifecycle.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DeleteSpeedDialJob(fragment.getViewModel(), speedDial, null));
            return true;
        }
        return false;
    }

    @Override
    public final Object then(Task task) {
        e_2 fetchHandler = (e_2) this.first;
        Date date = (Date) this.second;
        int[] values = e_2.j;
        fetchHandler.getClass();
        // On success, the status -1 and the given date's millis are written in a single
        // preferences edit while holding the metadata lock.
        if (task.isSuccessful()) {
            g_2 metadata = fetchHandler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
            return task;
        }
        Exception f = task.getException();
        // An f_2 exception calls d on the metadata, any other exception calls c, and a null
        // exception changes nothing; the task is returned unchanged in every case.
        if (f != null) {
            if (f instanceof f_2) {
                fetchHandler.g.d();
            } else {
                fetchHandler.g.c();
            }
        }
        return task;
    }
}
