// Stand-in: a Google Mobile Ads request-info (CUI) reporter under its shrunk name: a = add a
// record, h = report what was added (kept locally, nothing is sent).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class hw0 {
    public final List<cw0> added = new ArrayList<>();
    public final List<cw0> reported = new ArrayList<>();

    public final void a(cw0 info) {
        added.add(info);
    }

    public final void h() {
        reported.addAll(added);
        added.clear();
    }
}
