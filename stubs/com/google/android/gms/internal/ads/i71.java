// Stub: the Google Mobile Ads FutureCallback under its shrunk name: j = onSuccess, p = onFailure.
package com.google.android.gms.internal.ads;

public interface i71 {
    void j(Object result);

    void p(Throwable error);
}
