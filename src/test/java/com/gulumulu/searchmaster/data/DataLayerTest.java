/*
 * Checks the Room databases the app gets from LazyFactory. Search categories saved with their
 * engines are read back grouped and in order, and are deleted together. They are still read
 * correctly with more than 999 categories. History rows drop their header fields on save, and
 * JsonHolder.iconUrl turns a site address into its favicon URL. The file also supplies the
 * InlineExecutors rule and the follow helper that DataLayerJobsTest shares, which keep a
 * LiveData's value current right after each write.
 */
package com.gulumulu.searchmaster.data;

import static org.junit.Assert.*;

import android.app.Application;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;
import app.dao.DatabaseHelper;
import app.dao.HistoryStore;
import com.gulumulu.searchmaster.data.db.SearchEnginesDatabase;
import com.gulumulu.searchmaster.data.model.*;
import factories.LazyFactory;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import json.JsonHolder;
import org.junit.*;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The databases and DAOs as the app joins them (the coroutine jobs: DataLayerJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    final Application app = ApplicationProvider.getApplicationContext();

    /** Runs Room's query executor and LiveData's main-thread posts inline, so a LiveData follows each write at once. */
    static final class InlineExecutors extends ExternalResource {
        /**
         * setDelegate changes the ArchTaskExecutor singleton for the whole process, so after()
         * must undo it or later tests would keep running inline.
         */
        @Override protected void before() {
            ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
                @Override public void executeOnDiskIO(Runnable r) { r.run(); }
                @Override public void postToMainThread(Runnable r) { r.run(); }
                // Reporting every thread as main keeps LiveData's main-thread checks from failing
                // when observeForever and setValue run on the test thread.
                @Override public boolean isMainThread() { return true; }
            });
        }

        @Override protected void after() {
            // Passing null makes ArchTaskExecutor fall back to its default executor.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    @Rule public final InlineExecutors inline = new InlineExecutors();

    /** Observes live for the rest of the test; get() gives its latest value. */
    static <T> AtomicReference<T> follow(LiveData<T> live) {
        AtomicReference<T> last = new AtomicReference<>();
        // observeForever needs no lifecycle owner and is never removed here, so the reference
        // keeps updating for the rest of the test. Observing also starts Room's query, which under
        // inline executors finishes before follow returns.
        live.observeForever(last::set);
        return last;
    }

    static HashMap<String, String> names(String en) {
        HashMap<String, String> names = new HashMap<>();
        // Only the en key is set, and it is the one the assertions read.
        names.put("en", en);
        return names;
    }

    static CategoryWithEngines category(String name, String... codes) {
        List<Engine> engines = new ArrayList<>();
        // Ids and the category id are 0, so the keys come from the insert. Each engine's name is
        // its own code.
        for (String code : codes) engines.add(new Engine(0, 0, names(code), code));
        return new CategoryWithEngines(new Category(0, names(name)), engines);
    }

    @Test
    public void categoriesAreReadBackWithTheirEnginesAndAllDeleted() {
        SearchEnginesDatabase db = LazyFactory.getSearchEnginesDatabase(app);
        AtomicReference<List<CategoryWithEngines>> live = follow(db.getCategoriesWithEngines());
        assertEquals(0, live.get().size());
        // Categories are inserted together with their engines in one call. General's two engines
        // come back in the order given.
        db.searchEnginesDao().insertCategoriesWithEngines(List.of(category("General", "g:", "b:"), category("Video", "y:")));
        List<CategoryWithEngines> read = live.get();
        assertEquals(2, read.size());
        Category general = read.get(0).getCategory();
        assertEquals("General", general.getNames().get("en"));
        List<Engine> engines = read.get(0).getEngines();
        assertEquals(Arrays.asList("g:", "b:"), Arrays.asList(engines.get(0).getCode(), engines.get(1).getCode()));
        assertEquals("g:", engines.get(0).getNames().get("en"));
        // The engine's category id equals the generated id of its category, so the insert links
        // them.
        assertEquals(general.getId(), engines.get(0).getCategoryId());
        assertEquals("y:", read.get(1).getEngines().get(0).getCode());

        db.searchEnginesDao().clearAll();
        assertEquals(0, live.get().size());
        // The engines went with their category (foreign key on delete cascade).
        q.e_2 byCategory = new q.e_2();
        ArrayList<Engine> left = new ArrayList<>();
        byCategory.j(general.getId(), left);
        db.searchEnginesDao().loadEnginesByCategory(byCategory);
        // No engine for the deleted category's old id is loaded into left.
        assertTrue(left.isEmpty());
    }

    @Test
    public void moreThan999CategoriesAreReadWithTheirEngines() {
        SearchEnginesDatabase db = LazyFactory.getSearchEnginesDatabase(app);
        List<CategoryWithEngines> many = new ArrayList<>();
        // 1200 is over 999, the bound-parameter limit of older SQLite builds, which a single query
        // for every category's engines would pass. Each category has one engine named after its
        // index.
        for (int i = 0; i < 1200; i++) many.add(category("c" + i, "e" + i));
        db.searchEnginesDao().insertCategoriesWithEngines(many);
        List<CategoryWithEngines> read = follow(db.getCategoriesWithEngines()).get();
        assertEquals(1200, read.size());
        // Every index is checked, so any category paired with the wrong engines would show up
        // here.
        for (int i = 0; i < 1200; i++) {
            assertEquals("c" + i, read.get(i).getCategory().getNames().get("en"));
            assertEquals(1, read.get(i).getEngines().size());
            assertEquals("e" + i, read.get(i).getEngines().get(0).getCode());
        }
    }

    @Test
    public void historyHeaderFieldsAreNotStored() {
        HistoryStore store = LazyFactory.getHistoryDatabase(app).historyDao();
        ((q1.e_2) ((DatabaseHelper) store).adapter).f(new History(0, "Old", "a.org", 1L, true, "Monday"));
        ((q1.e_2) ((DatabaseHelper) store).adapter).f(new History(0, null, "b.org", 2L, false, null));
        // Ids 1 and 2 follow insertion order, getAll lists the later timestamp first, and Old
        // reads back with header false and no label even though both were set when it was saved.
        assertEquals(Arrays.asList(new History(2, null, "b.org", 2L, false, null),
                new History(1, "Old", "a.org", 1L, false, null)), follow(store.getAll()).get());
    }

    @Test
    public void iconUrlIsTheSiteFavicon() {
        assertEquals("http://example.org/favicon.ico", JsonHolder.iconUrl("example.org/page"));
        assertEquals("https://m.example.org/favicon.ico", JsonHolder.iconUrl(" https://m.example.org/a?q=1 "));
    }
}
