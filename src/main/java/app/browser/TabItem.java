/*
 * Immutable value for one tab row, read by TabAdapter: id, title and preview bitmap.
 */
package app.browser;

import android.graphics.Bitmap;

public final class TabItem {
    public final Bitmap preview;
    public final int id;

    public final String title;

    public TabItem(int id, String title, Bitmap preview) {
        this.id = id;
        this.title = title;
        this.preview = preview;
    }

}
