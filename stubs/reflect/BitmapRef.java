// Stub: made-up name for kotlin.jvm.internal.Ref.ObjectRef (the real one is final; nothing outside the app sees this box).
package reflect;

public final class BitmapRef<T> {
    public T element;
}
