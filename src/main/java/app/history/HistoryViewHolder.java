package app.history;

import p1.u_2;

/**
 * Holds only the view type it was built with.
 */
public final class HistoryViewHolder extends u_2 {
    public final int viewType;

    public HistoryViewHolder(int viewType) {
        this.viewType = viewType;
    }
}
