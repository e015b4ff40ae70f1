/*
 * Dialog button handler for two dialogs selected by kind: 0 launches ClearHistoryCoroutine to
 * clear the history, and any other value sends the feedback text from a TextInputEditText by
 * email. Both fields are cast per branch, so callbackTarget and dataTarget must be the
 * HistoryActivity and the store for kind 0, or the input field and the SettingsActivity otherwise.
 * ItemClickListener kind 0 builds the clear-all case.
 */
package app.history;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.ui.history.HistoryActivity;
import com.gulumulu.searchmaster.ui.settings.SettingsActivity;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Collection;

import app.dao.HistoryStore;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object dataTarget;
    public final KeyEvent.Callback callbackTarget;

    public DialogClickListener(KeyEvent.Callback callbackTarget, Object dataTarget, int kind) {
        this.kind = kind;
        this.callbackTarget = callbackTarget;
        this.dataTarget = dataTarget;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                HistoryActivity activity = (HistoryActivity) callbackTarget;
                HistoryStore store = (HistoryStore) dataTarget;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(store, "$dao");
                // Launched in the activity's lifecycle scope on IO; the dialog closes and the
                // event is logged before the clear has finished.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearHistoryCoroutine(store, null));
                dialog.dismiss();
                Application.Companion.logEvent("Clear All History", null);
                return;
            default:
                AppCompatEditText owner = (TextInputEditText) callbackTarget;
                SettingsActivity settings = (SettingsActivity) dataTarget;
                Intrinsics.checkNotNullParameter(owner, "$etInput");
                Intrinsics.checkNotNullParameter(settings, "this$0");
                // Dismissed first, so the dialog closes even when the text is empty and nothing is
                // sent.
                dialog.dismiss();
                CharSequence text = owner.getText();
                // Null or empty input ends the click with no email and no message to the user.
                if (text != null && text.length() > 0) {
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // SENDTO with a bare mailto: URI limits the handlers to email apps; the
                    // recipient and subject are fixed, and the body is the typed text.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "Search Master App Feedback");
                    intent.putExtra("android.intent.extra.TEXT", owner.getText());
                    PackageManager packageManager = settings.getPackageManager();
                    // Flags 0 lists every activity that can take the intent; an empty list would
                    // make startActivity throw ActivityNotFoundException, so a toast is shown
                    // instead.
                    Collection queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                    Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "packageManager.queryIntentActivities(intent, 0)");
                    if (!queryIntentActivities.isEmpty()) {
                        settings.startActivity(intent);
                    } else {
                        Toast.makeText(settings, "No Email Client Found", Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }
}
