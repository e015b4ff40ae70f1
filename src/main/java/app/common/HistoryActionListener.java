package app.common;

import android.view.View;

/** Callbacks of the speed-dial grid (SpeedDialAdapter); a long press opens the dial's options. */
public interface HistoryActionListener {
    void onSpeedDialTap(Object item, View view);

    void onSpeedDialOptions(Object item, View view);

    default void onItemLongClick(Object item, View view) {
        onSpeedDialOptions(item, view);
    }
}
