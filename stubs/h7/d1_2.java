// Stand-in: Crashlytics report model type Execution.Exception under its shrunk name (plain base type).
package h7;

public abstract class d1_2 {
}
