// Stub: retrofit2.Converter under a made-up name, as PersistedInstallation implements it; eb.a_2
// hands Retrofit's okhttp3.ResponseBody to it wrapped in http.ResponseBody.
package db;

import java.io.IOException;

public interface Converter {
    Object convert(Object value) throws IOException;
}
