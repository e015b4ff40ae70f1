package app.history;

import androidx.recyclerview.widget.DiffUtil;

import app.browser.TabItem;

import com.gulumulu.searchmaster.data.model.History;

/**
 * Holds only the view type it was built with.
 */
public final class HistoryViewHolder extends DiffUtil.ItemCallback<Object> {
    public final int viewType;

    public HistoryViewHolder(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Kind 0 compares History rows (a header by its text, an entry by its id), kind 1 TabItems by
     * their tab id.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (this.viewType == 0) {
            History oldRow = (History) oldItem;
            History newRow = (History) newItem;
            if (oldRow.isHeader() || newRow.isHeader()) {
                return oldRow.isHeader() == newRow.isHeader() && java.util.Objects.equals(oldRow.getHeader(), newRow.getHeader());
            }
            return oldRow.getId() == newRow.getId();
        }
        return ((TabItem) oldItem).id == ((TabItem) newItem).id;
    }

    /** History rows are data classes compared whole; a tab shows its title and preview. */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (this.viewType == 0) {
            return oldItem.equals(newItem);
        }
        TabItem oldTab = (TabItem) oldItem;
        TabItem newTab = (TabItem) newItem;
        return java.util.Objects.equals(oldTab.title, newTab.title) && oldTab.preview == newTab.preview;
    }
}
