// Stand-in: gms SignInOptions under its shrunk name; b = SignInOptions.DEFAULT.
package i5;

public final class a_2 {
    public static final a_2 b = new a_2();
}
