// Replacement of androidx.dynamicanimation (not served here): a spring animation that reaches its
// final position at once (no frames are animated).
package androidx.dynamicanimation.animation;

public final class SpringAnimation extends DynamicAnimation<SpringAnimation> {
    private SpringForce spring;

    public <K> SpringAnimation(K target, FloatPropertyCompat<K> property) {
        super(target, property);
    }

    public SpringAnimation setSpring(SpringForce force) {
        this.spring = force;
        return this;
    }

    public void animateToFinalPosition(float finalPosition) {
        property.setValue(target, finalPosition);
    }
}
