package app.webui.permission;

import androidx.activity.result.ActivityResultCallback;

/** The callback side of a permission request: receives the ActivityResult API's result. */
public interface BaseCallback extends ActivityResultCallback<Object> {
}
