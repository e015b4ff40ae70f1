// Stub: coil ImageLoader under a made-up name, handing requests on to the real loader.
package imaging;

import coil.request.Disposable;
import coil.request.ImageRequest;

public class ImageLoader {
    public final coil.ImageLoader loader;

    public ImageLoader(coil.ImageLoader loader) {
        this.loader = loader;
    }

    public final Disposable enqueue(ImageRequest request) {
        return loader.enqueue(request);
    }
}
