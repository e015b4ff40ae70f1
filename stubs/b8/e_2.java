// Stand-in: Firebase Remote Config ConfigFetchHandler under its shrunk name: j = backoff durations
// (minutes), g = its metadata client.
package b8;

public final class e_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public final g_2 g;

    public e_2(g_2 metadata) {
        this.g = metadata;
    }
}
