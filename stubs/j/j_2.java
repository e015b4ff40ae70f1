// Stub: the Runnable of androidx.work's LiveDataUtils.dedupedMappedLiveDataFor under its shrunk name
// (kind 10, the only one used): maps the input under the lock and posts it when it changed.
// DatabaseHelper kind 2 holds: secondAdapter = lock, converter = mapping, database = last output,
// extra = the output MediatorLiveData.
package j;

import androidx.lifecycle.MutableLiveData;
import app.dao.DatabaseHelper;

public final class j_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object input;

    public j_2(int kind, Object owner, Object input) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void run() {
        DatabaseHelper helper = (DatabaseHelper) owner;
        synchronized (helper.secondAdapter) {
            Object output = ((h6.e_2) helper.converter).apply(input);
            if (helper.database == null || !helper.database.equals(output)) {
                helper.database = output;
                ((MutableLiveData) helper.extra).postValue(output);
            }
        }
    }
}
