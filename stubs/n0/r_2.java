// Stand-in: a Firebase type under its shrunk name (probably Crashlytics' Settings.SessionData),
// the type of TimedReading.source; nothing calls a member of it.
package n0;

public class r_2 {
}
