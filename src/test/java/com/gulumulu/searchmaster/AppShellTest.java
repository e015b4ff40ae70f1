package com.gulumulu.searchmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.browser.BrowserFragment;
import app.browser.TabsFragment;
import app.databinding.EditorBinding;
import app.store.TabStore;

import com.gulumulu.searchmaster.ui.history.HistoryActivity;
import com.gulumulu.searchmaster.ui.home.HomeActivity;
import com.gulumulu.searchmaster.ui.settings.SettingsActivity;
import com.gulumulu.searchmaster.ui.splash.SplashActivity;
import com.gulumulu.searchmaster.ui.splash.SplashBinding;

import java.util.function.BooleanSupplier;

import menu.MoreEditorFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import searchapi.SearchApiServer;

/** J1 Start (both outcomes) and the app's screens opening, driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
    @After
    public void restartServer() throws Exception {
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
    }

    @Test
    public void withTheEnginesTheSplashOpensHomeOnTheEditor() throws Exception {
        ApiClient.retrofit = null;
        SearchApiServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BrowserFragment tab = home.currentTab;
        assertEquals(1, TabStore.items.size());
        assertEquals(View.VISIBLE, ((EditorBinding) tab.mBinding.y).containerEditor.getVisibility());
    }

    @Test
    public void homeOpensTheTabsDialogTheMoreSheetHistoryAndSettings() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.openNewTab();
        assertEquals(2, TabStore.items.size());

        home.onScreenshotReady();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("tabs") instanceof TabsFragment);
        home.closeTab(home.currentTab);
        assertEquals(1, TabStore.items.size());

        BrowserFragment tab = home.currentTab;
        shadowOf(Looper.getMainLooper()).idle();
        ((EditorBinding) tab.mBinding.y).cvMore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean sheet = false;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            sheet |= f instanceof MoreEditorFragment;
        }
        assertTrue(sheet);

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertNotNull(((RecyclerView) history.binding.z).getAdapter());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String[] themes = settings.getResources().getStringArray(R.array.theme_choices);
        idleUntil(() -> themes[0].equals(((TextView) settings.binding.k).getText().toString()));
    }
}
