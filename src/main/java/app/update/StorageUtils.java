/*
 * Keeps an application Context and offers a static recursive size total for files.
 */
package app.update;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    public final Context context;

    public StorageUtils(Context appContext) {
        this.context = appContext;
    }

    /**
     * A plain file gives its length; a directory sums its descendants and adds nothing for itself,
     * so two 10-byte files and an empty subfolder total 20, and a null listFiles counts as 0.
     */
    public static long directorySize(File entry) {
        if (!entry.isDirectory()) return entry.length();
        long total = 0;
        File[] children = entry.listFiles();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                total += directorySize(children[i]);
            }
        }
        return total;
    }
}
