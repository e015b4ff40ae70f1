// Stub: ICustomTabsService.Stub.Proxy (androidx.browser) under its shrunk name: hands P
// (postMessage) on to the real service, e.g. ICustomTabsService.Stub.asInterface(binder).
package a;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;

public final class c_2 implements e_2 {
    public final ICustomTabsService service;

    public c_2(ICustomTabsService service) {
        this.service = service;
    }

    public final int P(b_2 callback, String message, Bundle extras) throws RemoteException {
        return service.postMessage(callback, message, extras);
    }
}
