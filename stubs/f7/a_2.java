// Stand-in: a Firebase value type under its shrunk name (the result CompositeCallback.b completes a
// task with); plain.
package f7;

public final class a_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }
}
