/*
 * Handles taps on HistoryActivity's rows. A plain click reopens the entry's URL through
 * SplashActivity. A remove click builds a confirmation dialog whose button gets
 * DeleteDialogClickListener kind 0 with the activity, the store and the item, so the store passed
 * in here is the one DeleteHistoryCoroutine later uses.
 */
package app.history;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.data.model.History;
import com.gulumulu.searchmaster.ui.history.HistoryActivity;
import com.gulumulu.searchmaster.ui.splash.SplashActivity;

import app.adapter.HistoryActionListener;

import app.dao.HistoryStore;

public final class HistoryItemListener implements HistoryActionListener {
    public final HistoryStore dao;
    public final HistoryActivity activity;

    public HistoryItemListener(HistoryActivity activity, HistoryStore dao) {
        this.activity = activity;
        this.dao = dao;
    }

    @Override
    public final void onItemClick(Object value, View view) {
        History item = (History) value;
        String url = item.getUrl();
        // An entry whose URL is null ignores the click entirely, with nothing started or logged.
        if (url != null) {
            Context context = activity;
            // The result is discarded; the call throws NullPointerException if the activity is
            // null.
            context.getClass();
            Intent intent = new Intent();
            // An explicit SplashActivity class with ACTION_VIEW keeps the link inside this app
            // rather than letting another app pick it up.
            intent.setClass(context, SplashActivity.class);
            intent.setAction("android.intent.action.VIEW");
            try {
                // If parsing throws, the stack trace is printed and the intent is still started,
                // with no data set.
                intent.setData(Uri.parse(url));
            } catch (Exception e) {
                e.printStackTrace();
            }
            context.startActivity(intent);
            // Logged only for entries that had a URL, after startActivity.
            Application.Companion.logEvent("Open Link From History", null);
        }
    }

    @Override
    public final void onItemRemove(Object value, View view) {
        History item = (History) value;
        HistoryActivity historyActivity = activity;
        // Built from the activity with the item's title, the confirmation text and the remove
        // label paired with the kind 0 delete listener; the Dialog returned by k() is then shown.
        x5.b_2 builder = new x5.b_2(historyActivity);
        builder.x(item.getTitle());
        builder.u(historyActivity.getString(R.string.are_you_sure_to_remove_this));
        builder.w(historyActivity.getString(R.string.remove), new DeleteDialogClickListener((Object) historyActivity, (Object) dao, (Object) item, 0));
        builder.v();
        Dialog dialog = builder.k();
        dialog.show();
    }
}
