/*
 * Shows a short toast on the owning view's context about a blob save: mode 0 reports success, and
 * any other value reports failure. BlobSaver posts it through the view, so the toast appears on
 * the UI thread.
 */
package app.browser.web;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class SaveToastRunnable implements Runnable{

    public SaveToastRunnable(DownloadWebView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    /**
     * BlobSaver passes 0 on success and 1 on failure.
     */
    public final int mode;
    public final DownloadWebView view;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                DownloadWebView owner = view;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Toast.makeText(owner.getContext(), "File saved to Downloads directory", Toast.LENGTH_SHORT).show();
                return;
            default:
                owner = view;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Toast.makeText(owner.getContext(), "Failed to save file", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
