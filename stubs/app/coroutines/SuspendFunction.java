// Stub: made-up name for kotlin.jvm.functions.Function2 (a suspend lambda's invoke(scope, continuation)).
package app.coroutines;

public interface SuspendFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
