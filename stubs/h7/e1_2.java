// Stand-in: Crashlytics report model type Execution.Signal under its shrunk name (plain base type).
package h7;

public abstract class e1_2 {
}
