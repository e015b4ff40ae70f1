// Replacement of androidx.dynamicanimation (only on Google's Maven, not served here), which
// Material's determinate progress drawable (LinearProgressIndicator) uses: a named float property.
package androidx.dynamicanimation.animation;

public abstract class FloatPropertyCompat<T> {
    final String name;

    public FloatPropertyCompat(String name) {
        this.name = name;
    }

    public abstract float getValue(T object);

    public abstract void setValue(T object, float value);
}
