// Stand-in: Crashlytics report model type Session.Event.Application under its shrunk name (plain base type).
package h7;

public abstract class i1_2 {
}
