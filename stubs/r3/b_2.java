// Stand-in: datatransport SynchronizationGuard.CriticalSection under its shrunk name: a = execute.
package r3;

public interface b_2 {
    Object a();
}
