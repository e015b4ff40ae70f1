package app.callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import menu.BrowserMenuAction;

/**
 * Storage-permission results of the two "more" sheets (kind 17 MoreBrowserFragment, kind 18
 * MoreEditorFragment): once granted, the screen capture the user asked for runs.
 */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Fragment sheet;

    public ResultCallback(int kind, Fragment sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted) && sheet.getActivity() != null) {
            BrowserMenuAction.captureScreen(sheet.requireActivity());
        }
        ((DialogFragment) sheet).dismissAllowingStateLoss();
    }
}
