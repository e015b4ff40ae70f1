package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Three-slot view-binding holder, by kind:
 * 17 fragment_browser (x root FrameLayout, y EditorBinding, z SearchBinding);
 * 18 row_bottom_menu_shortcut and 19 row_speed_dial (x root LinearLayout, y ivIcon, z tvTitle);
 * 20 activity_home (x root, y adFrame that SupportObserver shows or hides, z container of the tabs).
 * EventForwarder also reads {@code x} as the analytics listener it was given.
 */
public final class qv1 {
    public final Object x;
    public final Object y;
    public final Object z;
    public final int kind;

    public qv1(Object x, Object y, Object z, int kind) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.kind = kind;
    }

    public qv1(Object x) {
        this(x, null, null, 0);
    }

    /** The root view of a layout binding. */
    public View getRoot() {
        return (View) x;
    }
}
