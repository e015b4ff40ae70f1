package handlers;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.webui.location.FileChooserChromeClient;
import app.webui.location.LocationChromeClient;

/**
 * Activity-result callbacks of the web chrome clients. Kind 20: the location permission answer
 * (Boolean) goes to the pending geolocation callback of a LocationChromeClient. Kind 21: the
 * file chooser's ActivityResult goes to the pending file-path callback of a
 * FileChooserChromeClient.
 */
public final class ResultHandler implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object client;

    public ResultHandler(int kind, Object client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(Object result) {
        if (kind == 20) {
            LocationChromeClient chromeClient = (LocationChromeClient) client;
            if (chromeClient.callback != null) {
                chromeClient.callback.invoke(chromeClient.origin, Boolean.TRUE.equals(result), false);
                chromeClient.callback = null;
            }
            return;
        }
        FileChooserChromeClient chromeClient = (FileChooserChromeClient) client;
        ValueCallback<Uri[]> callback = chromeClient.filePathCallback;
        if (callback != null) {
            ActivityResult activityResult = (ActivityResult) result;
            callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(activityResult.getResultCode(), activityResult.getData()));
            chromeClient.filePathCallback = null;
        }
    }
}
