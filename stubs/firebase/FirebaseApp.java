// Stand-in for com.google.firebase.FirebaseApp (not rebuilt): a named app over an application
// context, with the persistence key Firebase derives from its name and app id.
package firebase;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class FirebaseApp {
    public final Context applicationContext;
    public final String name;
    public final String applicationId;
    private boolean deleted;

    public FirebaseApp(Context context, String name, String applicationId) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
        this.applicationId = applicationId;
    }

    public void checkNotDeleted() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    public void delete() {
        deleted = true;
    }

    public String getPersistenceKey() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(applicationId.getBytes(StandardCharsets.UTF_8), flags);
    }
}
