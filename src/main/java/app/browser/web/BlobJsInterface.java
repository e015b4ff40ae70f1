/*
 * Exposes processBlobData to page JavaScript: it decodes a Base64 string into bytes and hands
 * them, with the MIME type, to the Function2 handler, such as a BlobSaver.
 */
package app.browser.web;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class BlobJsInterface {
    public final Function2 handler;

    public BlobJsInterface(Function2 blobSaver) {
        this.handler = blobSaver;
    }

    @JavascriptInterface
    public final void processBlobData(String base64Data, String mimeType) {
        Intrinsics.checkNotNullParameter(base64Data, "base64Data");
        // With Base64.DEFAULT, line breaks in the input are accepted, but malformed padding throws
        // IllegalArgumentException and the handler is not called.
        byte[] data = Base64.decode(base64Data, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(data, "data");
        this.handler.invoke(data, mimeType);
    }
}
