// Replacement of androidx.dynamicanimation (not served here): the base of SpringAnimation, with
// the members Material calls.
package androidx.dynamicanimation.animation;

public abstract class DynamicAnimation<T extends DynamicAnimation<T>> {
    final Object target;
    final FloatPropertyCompat<Object> property;

    @SuppressWarnings("unchecked")
    <K> DynamicAnimation(K target, FloatPropertyCompat<K> property) {
        this.target = target;
        this.property = (FloatPropertyCompat<Object>) property;
    }

    @SuppressWarnings("unchecked")
    public T setStartValue(float value) {
        property.setValue(target, value);
        return (T) this;
    }

    public void cancel() {
    }
}
