// Stand-in: the datatransport Uploader under its shrunk name: c = event store, i = client health
// metrics store.
package p3;

public final class j_2 {
    public final Object c;
    public final Object i;

    public j_2(q3.l_2 eventStore, q3.l_2 metricsStore) {
        this.c = eventStore;
        this.i = metricsStore;
    }
}
