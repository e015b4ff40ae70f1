// Stand-in: the Firebase components event handler under its shrunk name: d = handle(event).
package u7;

public interface a_2 {
    void d(c_2 event);
}
