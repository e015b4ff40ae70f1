package state;

/** Another name of the tab registry {@link app.store.TabStore} (index, items, entries). */
public final class SharedState extends app.store.TabStore {
}
