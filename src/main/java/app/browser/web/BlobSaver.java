/*
 * Writes blob bytes into the public Downloads directory as the given name plus an extension looked
 * up from the MIME type, then reports the outcome with a toast and a log entry. It is the
 * Function2 handed to BlobJsInterface. The toasts go through owner.post so that they are shown on
 * the view's UI thread rather than on the thread that delivered the JavaScript call.
 */
package app.browser.web;

import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.gulumulu.searchmaster.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringHelper;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BlobSaver extends Lambda implements Function2 {

    public BlobSaver(DownloadWebView owner, String fileName) {
        super(2);
        this.owner = owner;
        this.fileName = fileName;
    }

    public final DownloadWebView owner;
    public final String fileName;

    @Override
    public final Object invoke(Object dataArg, Object mimeTypeArg) {
        byte[] data = (byte[])dataArg;
        String mimetype = (String)mimeTypeArg;
        Intrinsics.checkNotNullParameter(data, "data");
        String fileName = this.fileName;
        if (fileName == null) {
            fileName = "file";
        }
        DownloadWebView owner = this.owner;
        owner.getClass();
        File downloadsDir = Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String mimeType = mimetype;
        String extension = mimeTypeMap.getExtensionFromMimeType(mimeType);
        // Types the map doesn't know get the bin extension: name "report" with image/png gives
        // report.png, and with an unknown type gives report.bin.
        String ext = extension == null ? "bin" : extension;
        File file = new File(downloadsDir, StringHelper.concat(fileName, ".", ext));
        IOException e;
        try {
            String basePath = downloadsDir.getCanonicalPath();
            // Canonical paths resolve ".." and links. Comparing against the base with a trailing
            // separator stops a sibling such as Downloads2 from passing the prefix test, so a name
            // like "../x" is rejected before anything is opened.
            if (!file.getCanonicalPath().startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
                throw new IOException("File name resolves outside the downloads directory: " + fileName);
            }
            FileOutputStream stream = new FileOutputStream(file);
            Throwable failure = null;
            // closeFinally closes the stream even when the write fails, and attaches a close error
            // to the write failure instead of hiding it.
            try {
                FileOutputStream fos = stream;
                fos.write(data);
                fos.flush();
            } catch (Throwable error) {
                failure = error;
                throw error;
            } finally {
                CloseableKt.closeFinally(stream, failure);
            }
            owner.post(new SaveToastRunnable(owner, 0));
            Application.logger.log("Blob Download Success", null);
        } catch (IOException ex) {
            e = ex;
            e.printStackTrace();
            owner.post(new SaveToastRunnable(owner, 1));
            Application.logger.log("Blob Download Failed", null);
        }
        return Unit.INSTANCE;
    }
}
