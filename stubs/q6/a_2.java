// Play review ReviewInfo as the shrunk code types it; b_2 carries its content.
package q6;

public abstract class a_2 {
}
