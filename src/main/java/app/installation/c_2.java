package app.installation;

/** View binding of row_history_header: w root LinearLayout, x tvDate. */
public final class c_2 {
    public final Object w;
    public final Object x;

    public c_2(Object w, Object x) {
        this.w = w;
        this.x = x;
    }
}
