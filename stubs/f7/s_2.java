// Stand-in: a Firebase type under its shrunk name (probably Crashlytics' IdManager), passed to
// SearchEngineConfig and stored as an f7.t_2; nothing calls a member of it.
package f7;

public class s_2 implements t_2 {
}
