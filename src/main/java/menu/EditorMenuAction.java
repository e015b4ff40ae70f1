/*
 * Runs one item of the editor sheet the same way as BrowserMenuAction: it dismisses the sheet
 * unless index is 2, switches on index, and reuses that class's static capture, rate and share
 * helpers. Any index past 4 exits.
 */
package menu;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentActivity;

import com.gulumulu.searchmaster.ui.widget.SMBrowser;

import app.browser.BrowserFragment;
import app.databinding.SearchBinding;

/**
 * The actions of the editor "more" sheet, by index: 0 go forward, 1 new tab, 2 screen capture,
 * 3 rate app, 4 share app, 5 exit.
 */
public final class EditorMenuAction implements Function1<Object, Object> {
    public final MoreEditorFragment sheet;
    public final int index;

    public EditorMenuAction(MoreEditorFragment sheet, int index) {
        this.sheet = sheet;
        this.index = index;
    }

    @Override
    public final Object invoke(Object item) {
        BrowserFragment fragment = (BrowserFragment) sheet.communicator;
        FragmentActivity activity = sheet.requireActivity();
        if (index != 2) {
            // the capture asks for a permission first, through a launcher of this sheet
            sheet.dismiss();
        }
        switch (index) {
            case 0: {
                SMBrowser browser = ((SearchBinding) fragment.mBinding.z).browser;
                // Forward history takes priority. Without it, the last attempted URL is loaded
                // again, and with neither, nothing happens.
                if (browser.canGoForward()) {
                    fragment.showWebView();
                    browser.goForward();
                } else if (browser.getLastAttemptedUrl() != null) {
                    fragment.loadUrl(browser.getLastAttemptedUrl());
                }
                break;
            }
            case 1:
                // The new tab is opened through the fragment's own communicator, not the sheet's.
                fragment.communicator.openNewTab();
                break;
            case 2:
                BrowserMenuAction.captureOrAsk(sheet, sheet.launcher, activity);
                break;
            case 3:
                BrowserMenuAction.rateApp(activity);
                break;
            case 4:
                BrowserMenuAction.shareApp(activity);
                break;
            default:
                activity.finishAffinity();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
