// Stand-in: an OkHttp shared singleton under its shrunk name (which one is not known), the one
// static instance d that every threading.DispatcherHolder refers to; nothing calls a member of it.
package ma;

public final class u_2 {
    public static final u_2 d = new u_2();
}
