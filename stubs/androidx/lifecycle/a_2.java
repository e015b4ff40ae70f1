// Stub: AndroidViewModel under its shrunk name. The decompiled subclass calls super() with no
// Application, so the Application is the running app's (ApplicationProvider-free lookup through
// ActivityThread, as the framework does for content providers).
package androidx.lifecycle;

import android.app.Application;

public class a_2 extends AndroidViewModel {
    public a_2() {
        super(currentApplication());
    }

    public a_2(Application application) {
        super(application);
    }

    static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application", e);
        }
    }
}
