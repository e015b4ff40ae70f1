// Stub: androidx.arch.core.util.Function under its shrunk name (CompositeCallback implements it).
package m;

public interface a_2 extends androidx.arch.core.util.Function<Object, Object> {
}
