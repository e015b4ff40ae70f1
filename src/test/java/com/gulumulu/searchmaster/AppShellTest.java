/*
 * Checks the history screen. Visits written through the history DAO appear in HistoryActivity's
 * list newest first, beneath one header row. The extended clear-all button collapses on a downward
 * scroll and extends again on an upward one. Rows are inserted before the activity starts, and
 * idleUntil pumps the main looper because the list fills after background loading.
 */
package com.gulumulu.searchmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dao.DatabaseHelper;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.gulumulu.searchmaster.data.model.History;
import com.gulumulu.searchmaster.ui.history.HistoryActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The history screen's list. */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
    /** Runs the main looper until the condition holds (background work lands there) or 10 s pass. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each pass runs the pending main-looper tasks and then sleeps 100 ms, so 100 passes cap
        // the wait at about 10 s. The final assert reports a timeout.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void historyListsVisitsNewestFirstUnderADayHeader() throws Exception {
        DatabaseHelper dao = (DatabaseHelper) factories.LazyFactory
                .getHistoryDatabase(ApplicationProvider.getApplicationContext()).historyDao();
        // Timestamps a few milliseconds apart fix the order: New is newest, Old is one millisecond
        // older, and the Page rows are older still.
        long now = System.currentTimeMillis();
        ((q1.e_2) dao.adapter).f(new History(0, "Old", "https://old.example/", now - 1, false, null));
        ((q1.e_2) dao.adapter).f(new History(0, "New", "https://new.example/", now, false, null));
        // The 20 extra rows make the list long enough to scroll. With the header and the two named
        // visits, the adapter holds 23 items.
        for (int i = 0; i < 20; i++) ((q1.e_2) dao.adapter).f(new History(0, "Page", "https://p" + i + ".example/", now - 2 - i, false, null));
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = (RecyclerView) history.binding.z;
        idleUntil(() -> list.getAdapter().getItemCount() == 23);
        app.history.HistoryAdapter adapter = (app.history.HistoryAdapter) list.getAdapter();
        assertTrue(((History) adapter.k(0)).isHeader());
        assertEquals("New", ((History) adapter.k(1)).getTitle());
        assertEquals("Old", ((History) adapter.k(2)).getTitle());

        // The list is measured and laid out at 1080 by 1920 so that scrollBy has a real viewport
        // to move.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ExtendedFloatingActionButton clearAll = (ExtendedFloatingActionButton) history.binding.y;
        assertTrue(clearAll.isExtended());
        // Scrolling down 300 px collapses the button and scrolling back up 100 px extends it, so
        // scroll direction decides, not reaching the top.
        list.scrollBy(0, 300);
        assertFalse(clearAll.isExtended());
        list.scrollBy(0, -100);
        assertTrue(clearAll.isExtended());
    }
}
