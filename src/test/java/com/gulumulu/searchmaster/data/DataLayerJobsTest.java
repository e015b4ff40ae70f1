/*
 * Runs the app's history and speed-dial coroutine jobs by calling invokeSuspend directly.
 * DataLayerTest.InlineExecutors makes Room and LiveData executors run inline, so each job's write
 * shows in the followed LiveData as soon as the call returns. History goes through HistorySaveJob,
 * DeleteHistoryCoroutine and ClearHistoryCoroutine on the history DAO. Speed dials go through the
 * save, update and delete jobs on SpeedDialViewModel.
 */
package com.gulumulu.searchmaster.data;

import static com.gulumulu.searchmaster.data.DataLayerTest.follow;
import static org.junit.Assert.*;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.browser.*;
import app.dao.HistoryStore;
import app.history.ClearHistoryCoroutine;
import app.history.DeleteHistoryCoroutine;
import com.gulumulu.searchmaster.data.model.History;
import com.gulumulu.searchmaster.data.model.SpeedDial;
import factories.LazyFactory;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's history and speed-dial jobs through their DAOs. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerJobsTest {
    @Rule public final DataLayerTest.InlineExecutors inline = new DataLayerTest.InlineExecutors();
    final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Each job's invokeSuspend is handed kotlin.Unit as the result of its previous step.
     */
    static final Object UNIT = kotlin.Unit.INSTANCE;

    @Test
    public void historyIsSavedListedDeletedAndCleared() throws Exception {
        HistoryStore store = LazyFactory.getHistoryDatabase(app).historyDao();
        AtomicReference<List<History>> live = follow(store.getAll());
        BrowserFragment fragment = new BrowserFragment();
        // The save job is given the DAO through the fragment's component field, set by hand here.
        fragment.component = store;
        // With inline executors, each job's write completes inside invokeSuspend.
        new HistorySaveJob("First", "https://a.org/", fragment, null).invokeSuspend(UNIT);
        // A 5 ms pause makes the second visit's timestamp later, so the newest-first list has
        // Second at index 0 and First at index 1.
        Thread.sleep(5);
        new HistorySaveJob("Second", "https://b.org/", fragment, null).invokeSuspend(UNIT);
        List<History> listed = live.get();
        assertEquals(2, listed.size());
        assertEquals("Second", listed.get(0).getTitle());
        assertEquals("https://a.org/", listed.get(1).getUrl());

        // Deleting the first listed entry leaves only the other one.
        new DeleteHistoryCoroutine(store, listed.get(0), null).invokeSuspend(UNIT);
        assertEquals(List.of(listed.get(1)), live.get());
        new ClearHistoryCoroutine(store, null).invokeSuspend(UNIT);
        assertTrue(live.get().isEmpty());
    }

    @Test
    public void speedDialIsInsertedUpdatedAndDeletedWhileObserved() {
        SpeedDialViewModel model = new SpeedDialViewModel(app);
        AtomicReference<List<SpeedDial>> live = follow(model.observeSpeedDials());
        assertTrue(live.get().isEmpty());
        // The id of 0 leaves the key to the database. The saved row's id is then read back for the
        // update.
        new SaveSpeedDialJob(model, new SpeedDial(0, "News", "news.org"), null).invokeSuspend(UNIT);
        SpeedDial saved = live.get().get(0);
        assertEquals("news.org", saved.getUrl());

        new UpdateSpeedDialJob(model, new SpeedDial(saved.getId(), "Daily", "news.org"), null).invokeSuspend(UNIT);
        // The update keeps the same id, so the row is changed in place and the list holds exactly
        // the edited dial.
        assertEquals(List.of(new SpeedDial(saved.getId(), "Daily", "news.org")), live.get());
        new DeleteSpeedDialJob(model, live.get().get(0), null).invokeSuspend(UNIT);
        assertTrue(live.get().isEmpty());
    }
}
