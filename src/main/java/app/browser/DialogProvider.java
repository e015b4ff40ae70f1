package app.browser;

import menu.MoreBrowserFragment;
import menu.MoreEditorFragment;

/**
 * Factory for the menu sheets. Each C() call builds a new MoreBrowserFragment for kind 0, or a
 * MoreEditorFragment for any other kind.
 */
public final class DialogProvider extends p9.i_2 implements o9.a_2 {
    public final int kind;

    public final BrowserFragment fragment;

    public DialogProvider(int k, BrowserFragment f) {
        super(0);
        this.kind = k;
        this.fragment = f;
    }

    @Override
    public final Object C() {
        BrowserFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                return new MoreBrowserFragment(fragment);
            default:
                return new MoreEditorFragment(fragment);
        }
    }
}
