// Stub: made-up name for kotlin.jvm.functions.Function2 (a suspend lambda's invoke(scope, continuation)).
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
