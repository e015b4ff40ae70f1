/*
 * Carries the TabsFragment that tab row clicks reach through TabAdapter.host.
 */
package app.browser;

public final class TabsHolder {
    public final TabsFragment fragment;

    public TabsHolder(TabsFragment tabsFragment) {
        this.fragment = tabsFragment;
    }
}
