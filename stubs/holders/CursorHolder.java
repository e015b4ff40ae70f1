// Stub: kotlin.jvm.internal.Ref.IntRef under a second made-up name (the theme dialog's selected
// index); the same object is written as p9.o_2 (DialogClickListener) and read here, so it is one.
package holders;

public class CursorHolder extends p9.o_2 {
}
