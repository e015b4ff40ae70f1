package app.util;

/** Another name of the tab registry {@link app.store.TabStore} (tabIds, findTab). */
public final class TabRegistry extends app.store.TabStore {
}
