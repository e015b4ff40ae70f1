/*
 * Click handler for BrowserFragment's toolbar buttons, with actionId choosing the action. 0
 * reloads the browser view in the binding. 1 and 4 handle the lazily held MoreBrowserFragment and
 * MoreEditorFragment sheets. 2 and 3 capture the view held in a0 as a bitmap. 5 starts speech
 * recognition, and every other value runs performSearch. The capture paths store the bitmap in the
 * fragment's snapshot field and call HomeActivity.onScreenshotReady through the fragment's
 * communicator. If communicator is null, an uninitialized-property exception is thrown. Cases 2
 * and 3 differ only in the kind passed to ScreenshotSaver on the PixelCopy path.
 */
package app.browser;

import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.ads.qv1;
import com.gulumulu.searchmaster.Application;
import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.ui.home.HomeActivity;

import app.common.HomeCommunicator;
import app.databinding.SearchBinding;
import menu.MoreBrowserFragment;
import menu.MoreEditorFragment;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarActionListener implements View.OnClickListener {
    public final int actionId;
    public final BrowserFragment fragment;

    public ToolbarActionListener(int actionId, BrowserFragment fragment) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BrowserFragment f2 = this.fragment;
        switch (this.actionId) {
            case 0: {
                int request = BrowserFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                qv1 b2 = f2.mBinding;
                // checkNotNull throws if the fragment's views are gone, so this must only run
                // while mBinding is set.
                Intrinsics.checkNotNull(b2);
                ((SearchBinding) b2.z).browser.reload();
                return;
            }
            case 1: {
                int request = BrowserFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                // The sheet comes from a Lazy, so the same MoreBrowserFragment instance is reused
                // on every click.
                kotlin.Lazy b5 = f2.lazySecond;
                if (((MoreBrowserFragment) b5.getValue()).o()) {
                    s5.i_2 dialogFragment = (MoreBrowserFragment) b5.getValue();
                    Dialog dialog = dialogFragment.B0;
                    // Touches the bottom sheet behavior so it exists before the dialog is dismissed
                    if (dialog instanceof s5.h_2) {
                        s5.h_2 sheetDialog = (s5.h_2) dialog;
                        if (sheetDialog.y == null) {
                            sheetDialog.e();
                        }
                        boolean dismissWithAnimation = sheetDialog.y.D;
                    }
                    dialogFragment.V(false, false);
                }
                ((MoreBrowserFragment) b5.getValue()).Y(f2.getChildFragmentManager(), null);
                return;
            }
            case 2: {
                int request = BrowserFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                // Nothing happens when a0 is null.
                View view2 = f2.a0;
                if (view2 != null) {
                    Activity activity = f2.requireActivity();
                    HomeCommunicator g;
                    // Capture is skipped when the width or the height is zero or less. In that
                    // case screenshot is cleared, and onScreenshotReady is still called with no
                    // bitmap.
                    if (view2.getWidth() <= 0 || view2.getHeight() <= 0) {
                        f2.snapshot = null;
                        g = f2.communicator;
                        if (g == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("communicator");
                            throw null;
                        }
                    } else {
                        Window window = activity.getWindow();
                        // Without a window there is nothing to copy from. The click then returns
                        // without calling onScreenshotReady.
                        if (window == null) {
                            return;
                        }
                        Ref.ObjectRef bs = new Ref.ObjectRef();
                        // The bitmap matches the view's size in ARGB_8888, e.g. a 1080x1600 view
                        // gets a 1080x1600 buffer. It sits in a Ref.ObjectRef so the copy callback
                        // and this method share one mutable slot.
                        bs.element = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
                        int[] coords = new int[2];
                        // The window location gives the rectangle's origin. For example, a view at
                        // (0, 200) sized 1080x1600 copies Rect(0, 200, 1080, 1800).
                        view2.getLocationInWindow(coords);
                        try {
                            int sdkInt = Build.VERSION.SDK_INT;
                            // From API 26, PixelCopy fills the bitmap asynchronously and this
                            // method returns at once. Completion is left to ScreenshotSaver,
                            // posted on a Handler for the current thread's looper.
                            if (sdkInt >= 26) {
                                PixelCopy.request(window,
                                    new Rect(coords[0], coords[1], coords[0] + view2.getWidth(), coords[1] + view2.getHeight()),
                                    (Bitmap) bs.element, new ScreenshotSaver(bs, f2, 0), new Handler());
                                return;
                            }
                            // Older releases read the view's drawing cache and copy it into a
                            // mutable bitmap of the same config, because turning caching off
                            // afterwards discards the cache.
                            view2.setDrawingCacheEnabled(true);
                            view2.buildDrawingCache(true);
                            Bitmap copy = view2.getDrawingCache(true);
                            Bitmap.Config config = ((Bitmap) bs.element).getConfig();
                            Intrinsics.checkNotNull(config);
                            copy = copy.copy(config, true);
                            Intrinsics.checkNotNullExpressionValue(copy, "bt.copy(bitmap.config!!, true)");
                            bs.element = copy;
                            view2.setDrawingCacheEnabled(false);
                            // The synchronous path reports right away, once snapshot is set.
                            f2.snapshot = (Bitmap) bs.element;
                            HomeCommunicator current = f2.communicator;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("communicator");
                                throw null;
                            }
                            ((HomeActivity) current).onScreenshotReady();
                            return;
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            f2.snapshot = null;
                            g = f2.communicator;
                            if (g == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("communicator");
                                throw null;
                            }
                        }
                    }
                    ((HomeActivity) g).onScreenshotReady();
                }
                return;
            }
            case 3: {
                int request = BrowserFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                View view2 = f2.a0;
                if (view2 != null) {
                    Activity activity = f2.requireActivity();
                    HomeCommunicator g;
                    // Same steps as case 2, including the size check, the window check and the
                    // error handling.
                    if (view2.getWidth() <= 0 || view2.getHeight() <= 0) {
                        f2.snapshot = null;
                        g = f2.communicator;
                        if (g == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("communicator");
                            throw null;
                        }
                    } else {
                        Window window = activity.getWindow();
                        if (window == null) {
                            return;
                        }
                        Ref.ObjectRef bs = new Ref.ObjectRef();
                        bs.element = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
                        int[] coords = new int[2];
                        view2.getLocationInWindow(coords);
                        try {
                            int sdkInt = Build.VERSION.SDK_INT;
                            // Kind 1 is passed to ScreenshotSaver here, where case 2 passes 0.
                            if (sdkInt >= 26) {
                                PixelCopy.request(window,
                                    new Rect(coords[0], coords[1], coords[0] + view2.getWidth(), coords[1] + view2.getHeight()),
                                    (Bitmap) bs.element, new ScreenshotSaver(bs, f2, 1), new Handler());
                                return;
                            }
                            view2.setDrawingCacheEnabled(true);
                            view2.buildDrawingCache(true);
                            Bitmap copy = view2.getDrawingCache(true);
                            Bitmap.Config config = ((Bitmap) bs.element).getConfig();
                            Intrinsics.checkNotNull(config);
                            copy = copy.copy(config, true);
                            Intrinsics.checkNotNullExpressionValue(copy, "bt.copy(bitmap.config!!, true)");
                            bs.element = copy;
                            view2.setDrawingCacheEnabled(false);
                            f2.snapshot = (Bitmap) bs.element;
                            HomeCommunicator current = f2.communicator;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("communicator");
                                throw null;
                            }
                            ((HomeActivity) current).onScreenshotReady();
                            return;
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            f2.snapshot = null;
                            g = f2.communicator;
                            if (g == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("communicator");
                                throw null;
                            }
                        }
                    }
                    ((HomeActivity) g).onScreenshotReady();
                }
                return;
            }
            case 4: {
                int request = BrowserFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                kotlin.Lazy b2 = f2.lazyFirst;
                // MoreEditorFragment comes from lazyFirst, so one instance is reused across
                // clicks, as in case 1.
                if (((MoreEditorFragment) b2.getValue()).o()) {
                    s5.i_2 dialogFragment = (MoreEditorFragment) b2.getValue();
                    Dialog dialog = dialogFragment.B0;
                    // Touches the bottom sheet behavior so it exists before the dialog is dismissed
                    if (dialog instanceof s5.h_2) {
                        s5.h_2 sheetDialog = (s5.h_2) dialog;
                        if (sheetDialog.y == null) {
                            sheetDialog.e();
                        }
                        boolean dismissWithAnimation = sheetDialog.y.D;
                    }
                    dialogFragment.V(false, false);
                }
                ((MoreEditorFragment) b2.getValue()).Y(f2.getChildFragmentManager(), null);
                return;
            }
            case 5: {
                int request = BrowserFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                // Builds a speech recognition request with the free-form model, the default locale
                // as a language tag (e.g. "en-US") and the speak_now prompt.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                intent.putExtra("android.speech.extra.PROMPT", f2.getString(R.string.speak_now));
                try {
                    // The result comes back through the fragment's activity-result callback under
                    // speechRequestCode. If no activity can handle the intent, the exception is
                    // printed and nothing starts.
                    f2.startActivityForResult(intent, f2.speechRequestCode);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Logged even when no recognizer activity was found.
                Application.analytics.logEvent("Voice Input", null);
                return;
            }
            default: {
                int request = BrowserFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                // Every actionId not matched above, not just a single value, runs the search.
                f2.performSearch();
                return;
            }
        }
    }
}
