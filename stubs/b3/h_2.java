// Stub: coil ImageRequest.Builder under its shrunk name (= request.ImageRequestBuilder): c = data,
// d = target, C / D / J = the resolved lifecycle / size resolver / scale, a() = build().
package b3;

import android.content.Context;

import coil.request.ImageRequest;
import coil.target.Target;

public class h_2 extends request.ImageRequestBuilder {
    public Object c;
    public Target d;
    public Object C;
    public Object D;
    public int J;

    public h_2(Context context) {
        super(context);
    }

    public final ImageRequest a() {
        data = c;
        target = d;
        resolvedLifecycle = C;
        resolvedSizeResolver = D;
        resolvedScale = J;
        return build();
    }
}
