/*
 * Holds the suspended state of SMBrowser.prepareDownload: the fields keep its locals across
 * suspension points, and label records where it resumes.
 */
package app.browser.web;

import android.content.Context;
import android.graphics.Bitmap;

import com.gulumulu.searchmaster.ui.widget.SMBrowser;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BrowserContinuation extends ContinuationImpl {
    public Context context;
    public Bitmap bitmap;
    public File file;
    public Object result;
    public int label;
    public SMBrowser browserRef;
    public final SMBrowser browser;

    public BrowserContinuation(SMBrowser browser, Continuation completion) {
        super(completion);
        this.browser = browser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so prepareDownload reuses this
        // frame; the nulls are passed because the saved state lives in the fields.
        this.label |= Integer.MIN_VALUE;
        return SMBrowser.prepareDownload(this.browser, null, null, this);
    }
}
