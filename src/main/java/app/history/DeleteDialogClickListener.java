/*
 * Dialog button handler serving two dialogs, chosen by kind: 0 deletes one history entry in the
 * background, and any other value searches the current browser page for text typed into an
 * EditText. The three Object fields hold that case's captured values and are cast on each click,
 * so the constructor arguments must match the kind or onClick throws ClassCastException.
 * HistoryItemListener builds kind 0 with the activity, the store and the item.
 */
package app.history;

import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.lifecycle.LifecycleOwnerKt;

import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.data.model.History;
import com.gulumulu.searchmaster.ui.history.HistoryActivity;

import app.browser.BrowserFragment;
import app.browser.FindResultListener;

import app.dao.HistoryStore;

import app.databinding.SearchBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

public final class DeleteDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object dataTarget;
    public final Object dataTarget2;

    public DeleteDialogClickListener(Object target, Object dataTarget, Object dataTarget2, int kind) {
        this.kind = kind;
        this.target = target;
        this.dataTarget = dataTarget;
        this.dataTarget2 = dataTarget2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 0 has its own branch; every other kind falls into the page-search default.
        switch (kind) {
            case 0:
                HistoryActivity activity = (HistoryActivity) target;
                HistoryStore dao = (HistoryStore) dataTarget;
                History item = (History) dataTarget2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dao, "$dao");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The delete runs on the IO dispatcher in the activity's lifecycle scope, so it is
                // cancelled if the activity is destroyed; the dialog is dismissed and the event
                // logged without waiting for it to finish.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteHistoryCoroutine(dao, item, null));
                dialog.dismiss();
                Application.Companion.logEvent("Delete a History", null);
                return;
            default:
                SearchBinding binding = (SearchBinding) target;
                EditText editText = (EditText) dataTarget;
                BrowserFragment fragment = (BrowserFragment) dataTarget2;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(editText, "$editText");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Application.Companion.logEvent("Search Within Page", null);
                dialog.dismiss();
                // The query is read after dismiss, and an empty query is still passed to
                // findAllAsync.
                String query = editText.getText().toString();
                WebView webView = binding.browser;
                // findAllAsync returns at once; its matches are reported to the FindResultListener
                // set on the next line, which is built with the fragment.
                webView.findAllAsync(query);
                webView.setFindListener(new FindResultListener(fragment));
        }
    }
}
