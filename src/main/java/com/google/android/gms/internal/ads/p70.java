package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;

import com.gulumulu.searchmaster.R;

/**
 * View binding of activity_settings: a root CoordinatorLayout, b appBar (layout_toolbar),
 * c clearCache, d coordinator (the root again, for snackbars), e clearData, f swAdBlocker (Switch),
 * g swLocation (Switch), h feedback, i checkUpdate, j themeRow, k tvTheme (theme label).
 */
public final class p70 {
    public final Object a, b, c, d, e, f, g, h, i, j, k;

    public p70(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    public static p70 inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_settings, null, false);
        return new p70(root, root.findViewById(R.id.appBar), root.findViewById(R.id.clearCache), root,
                root.findViewById(R.id.clearData), root.findViewById(R.id.swAdBlocker),
                root.findViewById(R.id.swLocation), root.findViewById(R.id.feedback),
                root.findViewById(R.id.checkUpdate), root.findViewById(R.id.themeRow), root.findViewById(R.id.tvTheme));
    }

    public View getRoot() {
        return (View) a;
    }
}
