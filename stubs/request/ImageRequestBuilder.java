// Stub: coil ImageRequest.Builder under a made-up name, with the builder state the app's
// adapters set as fields: data, target, and the resolved lifecycle / size resolver / scale,
// which the callers clear so that build() resolves them again for the target.
package request;

import android.content.Context;

import coil.request.ImageRequest;
import coil.target.Target;

public class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public Target target;
    public Object resolvedLifecycle;
    public Object resolvedSizeResolver;
    public int resolvedScale;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequest build() {
        return new ImageRequest.Builder(context).data(data).target(target).build();
    }
}
