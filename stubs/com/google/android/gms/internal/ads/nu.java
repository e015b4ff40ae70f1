// Stand-in: the Google Mobile Ads query-info callback (a binder) under its shrunk name: H = onError,
// M1 = onSuccess(query, request JSON, extras).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface nu {
    void H(String message) throws RemoteException;

    void M1(String query, String requestJson, Bundle extras) throws RemoteException;
}
