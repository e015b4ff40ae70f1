// Stand-in: the datatransport SQLiteEventStore under its shrunk name, plain: a = its database (an
// events table with _id), G = the "(id,id,...)" list of event ids, g = record dropped events
// (summed per log source and reason, as the store's log_event_dropped table does).
package q3;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class l_2 {
    private final SQLiteDatabase db;
    public final List<p3.i_2> dropped = new ArrayList<>();

    public l_2(SQLiteDatabase db) {
        this.db = db;
    }

    public static String G(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            list.append(it.next());
            if (it.hasNext()) list.append(',');
        }
        return list.append(')').toString();
    }

    public final SQLiteDatabase a() {
        return db;
    }

    public final synchronized void g(p3.i_2 record) {
        for (int i = 0; i < dropped.size(); i++) {
            p3.i_2 old = dropped.get(i);
            if (old.logSource.equals(record.logSource) && old.reason == record.reason) {
                dropped.set(i, new p3.i_2(old.count + record.count, old.logSource, old.reason));
                return;
            }
        }
        dropped.add(record);
    }
}
