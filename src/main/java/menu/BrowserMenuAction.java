/*
 * Runs one item of the browser sheet: invoke gets the tab from the sheet's communicator, dismisses
 * the sheet for every index but 2, then switches on index, so any value past 5 exits like 6.
 * Capture goes through captureOrAsk, which either launches the sheet's permission launcher and
 * leaves the sheet open, or captures at once and then dismisses. Saving to speed dial, capturing
 * and sharing each log an analytics event after the action has run.
 */
package menu;

import kotlin.jvm.functions.Function1;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.data.model.SpeedDial;
import com.gulumulu.searchmaster.ui.history.HistoryActivity;
import com.gulumulu.searchmaster.ui.home.HomeActivity;
import com.gulumulu.searchmaster.ui.widget.SMBrowser;

import app.browser.BrowserFragment;
import app.browser.ReviewRequestListener;
import app.browser.ScreenshotSaver;
import app.databinding.SearchBinding;
import app.history.DeleteDialogClickListener;

/**
 * The actions of the browser "more" sheet, by index: 0 add the page to speed dial, 1 browsing
 * history, 2 screen capture, 3 search within page, 4 rate app, 5 share app, 6 exit. The static
 * helpers serve EditorMenuAction too.
 */
public final class BrowserMenuAction implements Function1<Object, Object> {
    public final MoreBrowserFragment sheet;
    public final int index;

    public BrowserMenuAction(MoreBrowserFragment sheet, int index) {
        this.sheet = sheet;
        this.index = index;
    }

    @Override
    public final Object invoke(Object item) {
        // Both casts here assume the sheet sits over a BrowserFragment; any other communicator
        // throws ClassCastException before the sheet is dismissed.
        BrowserFragment fragment = (BrowserFragment) sheet.communicator;
        FragmentActivity activity = sheet.requireActivity();
        if (index != 2) {
            // the capture asks for a permission first, through a launcher of this sheet
            sheet.dismiss();
        }
        switch (index) {
            case 0: {
                SMBrowser browser = ((SearchBinding) fragment.mBinding.z).browser;
                String url = browser.getUrl();
                if (url != null) {
                    String title = browser.getTitle();
                    fragment.getViewModel().saveSpeedDial(new SpeedDial(0, title == null ? url : title, url));
                    Application.analytics.logEvent("Add to Speed Dial", null);
                }
                break;
            }
            case 1:
                activity.startActivity(new Intent(activity, HistoryActivity.class));
                break;
            case 2:
                captureOrAsk(sheet, sheet.launcher, activity);
                break;
            case 3:
                findInPage(fragment, activity);
                break;
            case 4:
                rateApp(activity);
                break;
            case 5:
                shareApp(activity);
                break;
            // Index 6 and any other value end here; finishAffinity closes this activity and the
            // ones below it in the task that share its affinity.
            default:
                activity.finishAffinity();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Below Android 10 the Pictures folder needs the storage permission: ask for it first. */
    static void captureOrAsk(DialogFragment sheet, Object launcher, Activity activity) {
        // SDK 28 is Android 9; on 10 and later the check is skipped. When the permission is
        // missing, this branch only launches the request and neither captures nor dismisses.
        if (Build.VERSION.SDK_INT <= 28 && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ((androidx.activity.result.ActivityResultLauncher) launcher).launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            captureScreen(activity);
            sheet.dismiss();
        }
    }

    /** Draws the activity's window into a bitmap and saves it as a PNG under Pictures. */
    public static void captureScreen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
        // createBitmap throws on a zero width or height, so a decor view that has not been laid
        // out still gets a 1 by 1 bitmap instead of a crash.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        ref.element = bitmap;
        // The pixels are already in the bitmap, so the copy-finished callback is called directly
        // with 0, the value PixelCopy reports for success.
        new ScreenshotSaver(ref, activity, 3).onPixelCopyFinished(0);
        Application.analytics.logEvent("Screen Capture", null);
    }

    /** Asks for a text and highlights its matches in the page (DeleteDialogClickListener kind 1). */
    static void findInPage(BrowserFragment fragment, Context context) {
        EditText input = new EditText(context);
        // The Search button's listener gets the fragment's binding part, the input and the
        // fragment; Cancel has no listener and only closes the dialog.
        new MaterialAlertDialogBuilder(context)
                .setTitle("Search Within Page")
                .setView(input)
                .setPositiveButton("Search", new DeleteDialogClickListener(fragment.mBinding.z, input, fragment, 1))
                .setNegativeButton("Cancel", null)
                .show();
    }

    /** Requests the in-app review flow (ReviewRequestListener mode 0 launches it). */
    static void rateApp(Activity activity) {
        // Only a HomeActivity has the review manager; from any other activity this cast throws.
        HomeActivity home = (HomeActivity) activity;
        home.reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(home, 0, 0));
    }

    static void shareApp(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(send, null));
        Application.analytics.logEvent("Share App", null);
    }
}
