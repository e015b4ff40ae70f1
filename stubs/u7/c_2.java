// Stand-in: the event object of the u7.a_2 handlers (Firebase components event) under its shrunk
// name: a type and a payload.
package u7;

public final class c_2 {
    public final Class<?> type;
    public final Object payload;

    public c_2(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
