/*
 * Dialog button listener that dismisses the dialog; both switch branches do the same, so any
 * dismissAction, such as the 1 given for the feedback Cancel button, behaves alike.
 */
package ui.settings.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int dismissAction;

    public DialogDismissListener(int dismissAction) {
        this.dismissAction = dismissAction;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (dismissAction) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
