// Stub: androidx.work's TaskExecutor under its shrunk name, as the type DatabaseHelper kind 2 keeps;
// e.c_2 is the implementation.
package r2;

public interface a_2 {
}
