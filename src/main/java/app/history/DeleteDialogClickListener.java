package app.history;

import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.EditText;

import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.data.model.History;
import com.gulumulu.searchmaster.ui.history.HistoryActivity;

import app.browser.BrowserFragment;
import app.browser.FindResultListener;

import app.dao.HistoryStore;

import app.databinding.SearchBinding;

import x9.h0_2;

/**
 * kind 0 deletes one history item. Any other kind searches within the page, with target a
 * SearchBinding, dataTarget the EditText and dataTarget2 the BrowserFragment.
 */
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
        switch (kind) {
            case 0:
                HistoryActivity activity = (HistoryActivity) target;
                HistoryStore dao = (HistoryStore) dataTarget;
                History item = (History) dataTarget2;
                e8.a_2.s(activity, "this$0");
                e8.a_2.s(dao, "$dao");
                e8.a_2.s(item, "$item");
                // Deletion runs in a coroutine on the activity's scope. The dialog is closed and
                // the event logged in this handler.
                e8.a_2.W(e8.a_2.O(activity), h0_2.b, new DeleteHistoryCoroutine(dao, item, null), 2);
                dialog.dismiss();
                Application.Companion.logEvent("Delete a History", null);
                return;
            default:
                SearchBinding binding = (SearchBinding) target;
                EditText editText = (EditText) dataTarget;
                BrowserFragment fragment = (BrowserFragment) dataTarget2;
                e8.a_2.s(binding, "$this_apply");
                e8.a_2.s(editText, "$editText");
                e8.a_2.s(fragment, "this$0");
                Application.Companion.logEvent("Search Within Page", null);
                dialog.dismiss();
                // An empty query is still passed on to findAllAsync.
                String query = editText.getText().toString();
                WebView webView = binding.browser;
                webView.findAllAsync(query);
                // A new FindResultListener is set on every search and replaces any earlier one on
                // this WebView.
                webView.setFindListener(new FindResultListener(fragment));
        }
    }
}
