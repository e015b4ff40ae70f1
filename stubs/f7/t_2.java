// Stand-in: a Firebase type under its shrunk name (probably Crashlytics' InstallIdProvider), the
// type of SearchEngineConfig.locale; nothing calls a member of it.
package f7;

public interface t_2 {
}
