// Stand-in: Crashlytics report model type Session.Event.Log under its shrunk name (plain base type).
package h7;

public abstract class k1_2 {
}
