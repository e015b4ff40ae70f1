// Stub: retrofit2.converter.gson.GsonConverterFactory under its shrunk name. Responses are read by
// PersistedInstallation.convert (the app's merged GsonResponseBodyConverter); requests by the real
// GsonConverterFactory.
package eb;

import app.installation.PersistedInstallation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Unlike GsonConverterFactory, response bodies go through PersistedInstallation wrapped in
 * http.ResponseBody, while request bodies come from the real factory.
 */
public final class a_2 extends Converter.Factory {
    private final Gson gson;

    public a_2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        PersistedInstallation converter = new PersistedInstallation(gson, gson.getAdapter(TypeToken.get(type)));
        return body -> converter.convert(new http.ResponseBody(body));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
