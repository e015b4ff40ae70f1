// Stub: made-up name for kotlin.Lazy.
package app.util;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
