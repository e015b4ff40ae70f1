// Stub: coil's singleton loader (Coil.imageLoader) under a made-up name (= work.a_2.b).
package work;

import android.content.Context;

public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static imaging.ImageLoader imageLoader(Context context) {
        return a_2.b(context);
    }
}
