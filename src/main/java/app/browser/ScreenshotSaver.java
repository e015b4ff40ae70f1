/*
 * PixelCopy completion callback: the shared ref's element is the bitmap the copy filled, and the
 * mode picks what happens with it. Modes 0 and 1 store it as the BrowserFragment's snapshot and
 * tell HomeActivity through the fragment's communicator. Mode 2 only stores it. Any other mode
 * saves it as a PNG in the device's Pictures collection and reports the outcome in toasts. Every
 * mode does nothing when the copy did not succeed.
 */
package app.browser;

import kotlin.jvm.internal.Ref;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.PixelCopy;
import android.widget.Toast;

import com.gulumulu.searchmaster.R;
import com.gulumulu.searchmaster.ui.home.HomeActivity;

import androidx.fragment.app.FragmentActivity;

import app.home.HomeCommunicator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotSaver implements PixelCopy.OnPixelCopyFinishedListener {
    public final int mode;
    public final Ref.ObjectRef result;
    /**
     * A BrowserFragment for modes 0 to 2 and a FragmentActivity for the saving mode; each branch
     * casts without checking.
     */
    public final Object context;

    public ScreenshotSaver(Ref.ObjectRef bitmapRef, Object obj, int mode) {
        this.mode = mode;
        this.result = bitmapRef;
        this.context = obj;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        int mode = this.mode;
        Object obj = this.context;
        Ref.ObjectRef bitmapRef = this.result;
        switch (mode) {
            case 0:
                // 0 is PixelCopy.SUCCESS; on any other result the previous snapshot stays and
                // nothing is reported.
                if (copyResult == 0) {
                    Bitmap bitmap = (Bitmap) bitmapRef.element;
                    BrowserFragment browserFragment = (BrowserFragment) obj;
                    browserFragment.snapshot = bitmap;
                    HomeCommunicator homeCommunicator = browserFragment.communicator;
                    // A null communicator means the property was never set, and reading it throws
                    // UninitializedPropertyAccessException.
                    if (homeCommunicator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("communicator");
                        throw null;
                    }
                    ((HomeActivity) homeCommunicator).onSnapshotReady();
                    return;
                }
                return;
            case 1:
                // Mode 1 repeats mode 0 step for step.
                if (copyResult == 0) {
                    Bitmap bitmap2 = (Bitmap) bitmapRef.element;
                    BrowserFragment browserFragment2 = (BrowserFragment) obj;
                    browserFragment2.snapshot = bitmap2;
                    HomeCommunicator homeCommunicator2 = browserFragment2.communicator;
                    if (homeCommunicator2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("communicator");
                        throw null;
                    }
                    ((HomeActivity) homeCommunicator2).onSnapshotReady();
                    return;
                }
                return;
            case 2:
                if (copyResult == 0) {
                    ((BrowserFragment) obj).snapshot = (Bitmap) bitmapRef.element;
                    return;
                }
                return;
            default:
                if (copyResult == 0) {
                    Bitmap bitmap3 = (Bitmap) bitmapRef.element;
                    // The name is the current time in milliseconds: for example, 12345 gives
                    // "12345.png". Two saves in the same millisecond get the same name.
                    String stringBuilder = System.currentTimeMillis() + ".png";
                    String string = Environment.DIRECTORY_PICTURES;
                    OutputStream outputStream = null;
                    try {
                        // SDK above 28 means API 29 or later, where the image goes through
                        // MediaStore with a relative path; older versions write straight into the
                        // public Pictures directory.
                        if (Build.VERSION.SDK_INT > 28) {
                            ContentResolver contentResolver = ((FragmentActivity) obj).getContentResolver();
                            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            ContentValues contentValues = new ContentValues();
                            // These keys are the MediaStore columns for display name, MIME type
                            // and relative path.
                            contentValues.put("_display_name", stringBuilder);
                            contentValues.put("mime_type", "image/png");
                            contentValues.put("relative_path", string);
                            Uri insertedUri = contentResolver.insert(uri, contentValues);
                            if (insertedUri != null) {
                                outputStream = contentResolver.openOutputStream(insertedUri);
                            } else {
                                Context context = (FragmentActivity) obj;
                                Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            File file = Environment.getExternalStoragePublicDirectory(string);
                            if (!file.exists()) {
                                // mkdir makes only the last directory and its result is unchecked;
                                // a missing parent shows up as an IOException from createNewFile.
                                file.mkdir();
                            }
                            File file2 = new File(file, stringBuilder);
                            // If the file already exists, this returns false and the stream below
                            // truncates it.
                            file2.createNewFile();
                            outputStream = new FileOutputStream(file2);
                        }
                    } catch (IOException e) {
                        // the picture file could not be made or opened: the error is shown
                        Toast.makeText((FragmentActivity) obj, e.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        // A null bitmap skips compression, but the stream is still flushed and the
                        // saved message shown.
                        if (bitmap3 != null) {
                            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                            Intrinsics.checkNotNull(outputStream);
                            bitmap3.compress(compressFormat, 90, outputStream);
                        }
                        if (outputStream != null) {
                            outputStream.flush();
                        }
                        Object target = this.context;
                        Toast.makeText((FragmentActivity) target, ((FragmentActivity) target).getString(R.string.screenshot_saved_to_gallery), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText((FragmentActivity) obj, e.getMessage(), Toast.LENGTH_SHORT).show();
                    } finally {
                        // Closes the stream if one was opened; a failure while closing gets its
                        // own toast.
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Exception e) {
                                Toast.makeText((FragmentActivity) obj, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                return;
        }
    }
}
