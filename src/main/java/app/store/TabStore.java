package app.store;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.lifecycle.m0_2;

import app.browser.BrowserFragment;

/**
 * The one registry of open tabs, kept in memory while the app runs. The other names of it
 * (app.state.SharedState, state.SharedState, app.util.TabRegistry) extend this class, so their
 * static fields are these.
 */
public class TabStore {
    /** Number of open tabs (Integer), observed by the tab counters and the tabs dialog. */
    public static final m0_2 tabs = new m0_2(0);
    /** Same LiveData as {@link #tabs}. */
    public static final m0_2 updates = tabs;
    /** Open tabs in the order they were opened. */
    public static final ArrayList<BrowserFragment> items = new ArrayList<>();
    /** Their instance ids, in the same order. */
    public static final ArrayList<Number> tabIds = new ArrayList<>();
    /** Instance id to tab. */
    public static final HashMap<Integer, BrowserFragment> fragments = new HashMap<>();
    /** Same map as {@link #fragments}. */
    public static final HashMap<Integer, BrowserFragment> entries = fragments;
    /** Position of the current tab in items, -1 when none. */
    public static int index = -1;
    /** Next instance id to hand out. */
    public static int nextId = 0;

    public static BrowserFragment findTab(int id) {
        return fragments.get(id);
    }

    /** Registers a new tab under a fresh instance id. */
    public static void add(BrowserFragment tab) {
        tab.instanceId = nextId++;
        items.add(tab);
        tabIds.add(tab.instanceId);
        fragments.put(tab.instanceId, tab);
        tabs.setValue(items.size());
    }

    /** Forgets a tab; returns its former position or -1. */
    public static int remove(BrowserFragment tab) {
        int position = items.indexOf(tab);
        if (position >= 0) {
            items.remove(position);
            tabIds.remove(position);
        }
        fragments.remove(tab.instanceId);
        tabs.setValue(items.size());
        return position;
    }

    /** Forgets every tab ("clear all data"). */
    public static void clear() {
        items.clear();
        tabIds.clear();
        fragments.clear();
        index = -1;
        tabs.setValue(0);
    }
}
