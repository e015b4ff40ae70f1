// Stub: RoomDatabase under its R8 name. b = assertNotMainThread, c = beginTransaction,
// l = setTransactionSuccessful, j = endTransaction; e = the invalidation tracker, whose
// b(tables, inTransaction, callable) is createLiveData.
package q1;

import java.util.concurrent.Callable;

public abstract class d0_2 extends database.DatabaseHandle {
    public final Tracker e = new Tracker();

    public final void b() {
        assertNotMainThread();
    }

    @SuppressWarnings("deprecation")
    public final void c() {
        beginTransaction();
    }

    @SuppressWarnings("deprecation")
    public final void l() {
        setTransactionSuccessful();
    }

    @SuppressWarnings("deprecation")
    public final void j() {
        endTransaction();
    }

    public final class Tracker {
        public <T> i0_2<T> b(String[] tables, boolean inTransaction, Callable<T> compute) {
            return new i0_2<>(getInvalidationTracker().createLiveData(tables, inTransaction, compute));
        }
    }
}
