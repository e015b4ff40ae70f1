// Stand-in: a kotlinx.coroutines cancellation target under a shrunk name (SwitchCallback kind 6, a role
// the app never creates); e = the call made on cancellation.
package ea;

public interface d_2 {
    void e(Object cause);
}
