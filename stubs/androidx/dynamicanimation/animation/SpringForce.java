// Replacement of androidx.dynamicanimation (not served here): the spring's settings, kept only.
package androidx.dynamicanimation.animation;

public final class SpringForce {
    private float dampingRatio = 0.5f;
    private float stiffness = 1500f;

    public SpringForce setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
        return this;
    }

    public SpringForce setStiffness(float stiffness) {
        this.stiffness = stiffness;
        return this;
    }
}
