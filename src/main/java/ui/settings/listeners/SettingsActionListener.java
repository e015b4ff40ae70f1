/*
 * Click handler shared by the settings screen's buttons, where the actionId given at construction
 * picks the action. The actions are going back, launching CacheRow, clearing the WebView cache and
 * cookies, wiping all data and restarting at SplashActivity, or, for any other id, opening a
 * feedback dialog. The data-wiping path repeats the same WebView clearing and adds
 * ClearDatabasesCoroutine and ResetDataCoroutine on the IO dispatcher and a reset of the static
 * SharedState. Results are shown through a MessageBar on the activity's binding and reported
 * through Application.analytics.
 */
package ui.settings.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.ads.p70;
import com.google.android.material.textfield.TextInputEditText;
import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.ui.settings.SettingsActivity;
import com.gulumulu.searchmaster.ui.splash.SplashActivity;

import kotlinx.coroutines.Dispatchers;

import bindings.FeedbackInputBinding;

import kotlin.jvm.internal.Intrinsics;

import app.history.DialogClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import messages.MessageBar;

import state.SharedState;

public final class SettingsActionListener implements View.OnClickListener {
    public final int actionId;
    public final SettingsActivity settingsActivity;

    public SettingsActionListener(SettingsActivity settingsActivity, int actionId) {
        this.actionId = actionId;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                settingsActivity.onBackPressed();
                break;
            case 1:
                // EmptyCoroutineContext adds nothing, so CacheRow runs on the lifecycle scope's
                // own dispatcher and is cancelled when the activity's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheRow(settingsActivity, null));
                break;
            case 2:
                // Clear Cache & Cookies
                WebView webView = new WebView(settingsActivity);
                // A throwaway WebView is built only to reach the cache, form data and history
                // calls; clearCache(true) also deletes disk files, and the WebView is destroyed
                // right after.
                webView.clearCache(true);
                // removeAllCookies works asynchronously and reports to CookieRemovalCallback, so
                // the cache-cleared message can appear before the cookies are gone.
                CookieManager.getInstance().removeAllCookies(new CookieRemovalCallback());
                webView.clearFormData();
                webView.clearHistory();
                webView.destroy();
                p70 binding = settingsActivity.binding;
                // If throwUninitializedPropertyAccessException ever returned, throw null would still raise a
                // NullPointerException, so execution never continues with a null binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                MessageBar.make((CoordinatorLayout) binding.a, settingsActivity.getString(R.string.cache_cleared), -1).show();
                Application.analytics.logEvent("Clear Cache", null);
                break;
            case 3:
                // Clear All Data
                WebView webView2 = new WebView(settingsActivity);
                webView2.clearCache(true);
                CookieManager.getInstance().removeAllCookies(new CookieRemovalCallback());
                webView2.clearFormData();
                webView2.clearHistory();
                webView2.destroy();
                // This runs on the IO dispatcher, so the database clearing proceeds alongside the
                // in-memory reset and the restart below rather than before them.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearDatabasesCoroutine(settingsActivity, null));
                // reset the in-memory state
                SharedState.index = -1;
                SharedState.items.clear();
                SharedState.entries.clear();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetDataCoroutine(settingsActivity, null));
                Intent intent = new Intent(settingsActivity, SplashActivity.class);
                // NEW_TASK with CLEAR_TASK finishes every activity in the current task, including
                // this settings screen, so SplashActivity starts on an empty back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                settingsActivity.startActivity(intent);
                break;
            default:
                // Any actionId other than 0 to 3, for example 4 or -1, lands here and shows the
                // feedback dialog.
                View v2 = settingsActivity.getLayoutInflater().inflate(R.layout.layout_feedback_input, null, false);
                TextInputEditText etInput = ViewBindings.findChildViewById(v2, R.id.etInput);
                // A layout without etInput fails at once, with the resource name in the message,
                // instead of failing later on a null dereference.
                if (etInput == null) {
                    String missingId =
                            v2.getResources().getResourceName(R.id.etInput);
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(missingId));
                }
                FeedbackInputBinding binding2 =
                        new FeedbackInputBinding((LinearLayout) v2, etInput);
                // Send hands the input field to DialogClickListener with the value 1; Cancel only
                // dismisses the dialog.
                new AlertDialog.Builder(settingsActivity)
                        .setTitle("Feedback")
                        .setView((LinearLayout) binding2.root)
                        .setPositiveButton("Send", new DialogClickListener(etInput, settingsActivity, 1))
                        .setNegativeButton("Cancel", new DialogDismissListener(1))
                        .show();
                break;
        }
    }
}
