// Stub: made-up name for kotlin.jvm.functions.Function1.
package app.coroutines;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
