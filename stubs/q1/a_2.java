// Stub: Room's AutoCloser under its R8 name; only cast to in CompositeCallback, no members used.
package q1;

public final class a_2 {
}
