// Stub: coil ImageLoader under its shrunk name (= imaging.ImageLoader); b = enqueue.
package work;

import coil.request.Disposable;
import coil.request.ImageRequest;

public class m_2 extends imaging.ImageLoader {
    public m_2(coil.ImageLoader loader) {
        super(loader);
    }

    public final Disposable b(ImageRequest request) {
        return enqueue(request);
    }
}
