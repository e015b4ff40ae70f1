// Stub: coil's singleton loader (Coil.imageLoader) under its shrunk name.
package work;

import android.content.Context;

import coil.Coil;

public final class a_2 {
    private a_2() {
    }

    public static m_2 b(Context context) {
        return new m_2(Coil.imageLoader(context));
    }
}
