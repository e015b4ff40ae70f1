// Stand-in: Crashlytics report model type Session.Event.Device under its shrunk name (plain base type).
package h7;

public abstract class j1_2 {
}
