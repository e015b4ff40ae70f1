// Stub: made-up name for kotlin.jvm.functions.Function0.
package app.coroutines;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
