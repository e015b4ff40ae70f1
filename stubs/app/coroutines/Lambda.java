// Stub: made-up name for kotlin.jvm.internal.Lambda.
package app.coroutines;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
