// Stub: made-up name for kotlin.jvm.internal.FunctionBase.
package base;

public interface FunctionBase extends kotlin.jvm.internal.FunctionBase<Object> {
}
