// Stand-in: Crashlytics report model type CrashlyticsReport.ApplicationExitInfo under its shrunk name (plain base type).
package h7;

public abstract class v0_2 {
}
