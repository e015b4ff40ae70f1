package m2;

import android.view.LayoutInflater;
import android.view.View;

import com.gulumulu.searchmaster.R;

/**
 * Four-slot view binding: row_history (w root, x ivIcon, y tvTitle, z tvUrl) and activity_history
 * (w root, x appBar, y fabClearAll ExtendedFloatingActionButton, z rvHistory).
 */
public final class h_2 {
    public final Object w;
    public final Object x;
    public final Object y;
    public final Object z;

    public h_2(Object w, Object x, Object y, Object z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Inflates activity_history. */
    public static h_2 inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_history, null, false);
        return new h_2(root, root.findViewById(R.id.appBar), root.findViewById(R.id.fabClearAll),
                root.findViewById(R.id.rvHistory));
    }

    public View getRoot() {
        return (View) w;
    }
}
