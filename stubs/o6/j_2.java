// Play core's internal logger under its shrunk name: a tag for android.util.Log.
package o6;

public final class j_2 {
    public final String tag;

    public j_2(String tag, int unused) {
        this.tag = tag;
    }
}
