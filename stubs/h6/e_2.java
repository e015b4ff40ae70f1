// Stub: androidx.arch.core.util.Function under its shrunk name: the mapping of WorkManager's
// LiveDataUtils (DatabaseHelper kind 2).
package h6;

public interface e_2 extends androidx.arch.core.util.Function<Object, Object> {
}
