// Stub: a listener interface FloatingButtonDelegate names with no members of its
// own (the library interface is not identifiable from the code).
package listeners;

public interface ViewListener {
}
