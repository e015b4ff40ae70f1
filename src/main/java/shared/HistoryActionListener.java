package shared;

import android.view.View;

/** Callbacks of the history list rows (HistoryAdapter); a long press asks to remove the entry. */
public interface HistoryActionListener {
    void onItemClick(Object item, View view);

    void onItemRemove(Object item, View view);

    default void onItemLongClick(Object item, View view) {
        onItemRemove(item, view);
    }
}
