// Stub: made-up name for kotlin.Lazy.
package base;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
