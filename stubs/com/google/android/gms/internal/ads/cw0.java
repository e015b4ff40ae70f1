// Stand-in: a Google Mobile Ads request-info (CUI) record under its shrunk name: D = error message,
// g = success flag, f = exception; kept plainly.
package com.google.android.gms.internal.ads;

public final class cw0 {
    public String error;
    public Boolean success;
    public Throwable exception;

    public final void D(String message) {
        error = message;
    }

    public final void g(boolean succeeded) {
        success = succeeded;
    }

    public final void f(Throwable throwable) {
        exception = throwable;
    }
}
