package app.browser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import menu.MoreBrowserFragment;
import menu.MoreEditorFragment;

/**
 * Factory for the menu sheets. Each invoke() call builds a new MoreBrowserFragment for kind 0, or a
 * MoreEditorFragment for any other kind.
 */
public final class DialogProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;

    public final BrowserFragment fragment;

    public DialogProvider(int k, BrowserFragment f) {
        super(0);
        this.kind = k;
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        BrowserFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                return new MoreBrowserFragment(fragment);
            default:
                return new MoreEditorFragment(fragment);
        }
    }
}
