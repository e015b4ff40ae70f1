// Stub: a listener interface the decompiled FloatingButtonDelegate names with no members of its
// own (the library interface is not identifiable from the code).
package listeners;

public interface ViewListener {
}
