// Stand-in: Crashlytics report model type Event.Application.Execution under its shrunk name (plain base type).
package h7;

public abstract class h1_2 {
}
