/*
 * Click handler for dialogs whose mode picks the action. Mode 0 takes a HomeActivity, opens this
 * app's store page, logs an update event and dismisses the dialog. Any other mode writes the
 * clicked position into the w field of its target. The target is cast per mode, so it must match
 * the mode the listener was built with.
 */
package app.browser;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import androidx.core.os.BundleKt;

import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.ui.home.HomeActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int which;
    public final Object target;

    public DialogClickListener(int which, Object obj) {
        this.which = which;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        int mode = this.which;
        Object obj = this.target;
        switch (mode) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) obj;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                try {
                    // A market: link needs an app that handles it; without one, startActivity
                    // throws ActivityNotFoundException and the https page is tried instead.
                    homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + homeActivity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + homeActivity.getPackageName())));
                }
                // version code reported with the update event
                Application.analytics.c("Update App", BundleKt.bundleOf(new Pair[]{new Pair("current_version", Integer.valueOf(21))}));
                dialogInterface.dismiss();
                return;
            default:
                p9.o_2 selected = (p9.o_2) obj;
                Intrinsics.checkNotNullParameter(selected, "$selected");
                // For list items, position is the item index; for dialog buttons it is a negative
                // BUTTON_ constant, stored just the same.
                selected.w = position;
                return;
        }
    }
}
