/*
 * Fills a shared table with the case numbers 1, 2 and 3 for ordinals 0, 1 and 2, sized by
 * EnumSupport.values(3).
 */
package app.webui.permission;

import enums.EnumSupport;

public abstract class ResultOrdinals {

    public static final int[] ordinalMap;

    static {
        // maps each of the three ordinals to its case number
        ordinalMap = new int[EnumSupport.values(3).length];
        // Each store is guarded separately, so one missing entry does not stop the others.
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {

        }
    }
}
