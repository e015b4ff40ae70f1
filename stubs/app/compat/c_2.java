// Stub: androidx.core CancellationSignal.OnCancelListener under a second shrunk name (= j0.c_2).
package app.compat;

public interface c_2 extends j0.c_2 {
}
