package app.state;

/** Another name of the tab registry {@link app.store.TabStore} (fragments, updates). */
public final class SharedState extends app.store.TabStore {
}
