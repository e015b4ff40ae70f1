package app.adapter;

/** The history row callbacks (shared.HistoryActionListener) under the name HistoryItemListener uses. */
public interface HistoryActionListener extends shared.HistoryActionListener {
}
