package d4;

import android.os.Bundle;

import app.browser.AddSpeedDialFragment;

/**
 * Merged holder. Kind 18 is the engines DAO's type converter (the names map is stored as JSON
 * text; its callers inline the conversion through json.JsonHolder). The static e(action, data) is
 * the add-speed-dial sheet factory.
 */
public final class n0_2 {
    public final int kind;

    public n0_2(int kind) {
        this.kind = kind;
    }

    /**
     * Sheet factory (H4a may adapt the action names to AddSpeedDialFragment's ActionTypes):
     * action 0 adds, 1 edits the SpeedDial given as data (passed on as JSON).
     */
    public static AddSpeedDialFragment e(int action, Object data) {
        Bundle args = new Bundle();
        args.putString("action", action == 0 ? "ADD" : "EDIT");
        if (data != null) {
            args.putString("data", json.JsonHolder.toJson(data));
        }
        AddSpeedDialFragment fragment = new AddSpeedDialFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
