package com.gulumulu.searchmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import app.api.ApiClient;
import app.dao.DatabaseHelper;

import com.gulumulu.searchmaster.data.model.History;
import com.gulumulu.searchmaster.ui.history.HistoryActivity;
import com.gulumulu.searchmaster.ui.splash.SplashActivity;
import com.gulumulu.searchmaster.ui.splash.SplashBinding;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import searchapi.SearchApiServer;

/** J1 Start without the API (StartTest has the way to Home), and the history screen's list. */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
    @After
    public void restartServer() throws Exception {
        // A sync left retrying would write into the next test's databases.
        WorkManager.getInstance(ApplicationProvider.getApplicationContext()).cancelAllWork();
        ApiClient.retrofit = null;
        SearchApiServer.start();
    }

    /** Runs the main looper until the condition holds (background work lands there) or 10 s pass. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void withoutTheApiTheSplashOffersARetryThatChecksAgain() throws Exception {
        SearchApiServer.start();
        SearchApiServer.stop();
        ApiClient.retrofit = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashBinding views = splash.binding;
        idleUntil(() -> views.getButton().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, views.getTvNoInternet().getVisibility());
        assertEquals(View.GONE, views.getPb().getVisibility());

        views.getButton().performClick();
        assertEquals(View.VISIBLE, views.getPb().getVisibility());
        assertEquals(View.GONE, views.getButton().getVisibility());
        idleUntil(() -> views.getButton().getVisibility() == View.VISIBLE);
        assertFalse(splash.isFinishing());
    }

    @Test
    public void historyListsVisitsNewestFirstUnderADayHeader() throws Exception {
        DatabaseHelper dao = (DatabaseHelper) factories.LazyFactory
                .getHistoryDatabase(ApplicationProvider.getApplicationContext()).historyDao();
        long now = System.currentTimeMillis();
        ((q1.e_2) dao.adapter).f(new History(0, "Old", "https://old.example/", now - 1, false, null));
        ((q1.e_2) dao.adapter).f(new History(0, "New", "https://new.example/", now, false, null));
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = (RecyclerView) history.binding.z;
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        app.history.HistoryAdapter adapter = (app.history.HistoryAdapter) list.getAdapter();
        assertTrue(((History) adapter.k(0)).isHeader());
        assertEquals("New", ((History) adapter.k(1)).getTitle());
        assertEquals("Old", ((History) adapter.k(2)).getTitle());
    }
}
