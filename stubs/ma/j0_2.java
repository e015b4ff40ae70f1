// Stub: okhttp3.OkHttpClient under its shrunk name (the real client, default settings).
package ma;

import okhttp3.OkHttpClient;

public class j0_2 extends OkHttpClient {
}
