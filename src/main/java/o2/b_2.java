/*
 * Insert adapters picked by kind: b() gives the SQL text, and d() binds one entity to its
 * placeholders. With INSERT OR ABORT, a conflicting row aborts the statement.
 */
package o2;

import com.gulumulu.searchmaster.data.model.History;
import com.gulumulu.searchmaster.data.model.SpeedDial;

/**
 * The insert adapters of the history DAO (kind 7) and the speed-dial DAO (kind 8). An id of 0 is
 * written as NULL, so SQLite gives the row a new id.
 */
public final class b_2 extends q1.e_2 {
    public final int kind;
    public final Object dao;

    public b_2(Object dao, androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String b() {
        // Every kind other than 7, not only 8, gets the SpeedDial statement.
        switch (kind) {
            case 7:
                return "INSERT OR ABORT INTO `histories` (`id`,`title`,`url`,`date`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR ABORT INTO `SpeedDial` (`id`,`title`,`url`) VALUES (nullif(?, 0),?,?)";
        }
    }

    /**
     * Positions follow the column order in b(): 1 id, 2 title, 3 url, and 4 date for histories
     * only. Any kind other than 7 is bound as a SpeedDial, matching b()'s default.
     */
    @Override
    public void d(t1.h_2 statement, Object entity) {
        String title;
        String url;
        if (kind == 7) {
            History history = (History) entity;
            statement.z(history.getId(), 1);
            title = history.getTitle();
            url = history.getUrl();
            statement.z(history.getDate(), 4);
        } else {
            SpeedDial dial = (SpeedDial) entity;
            statement.z(dial.getId(), 1);
            title = dial.getTitle();
            url = dial.getUrl();
        }
        if (title == null) {
            statement.t(2);
        } else {
            statement.S(title, 2);
        }
        if (url == null) {
            statement.t(3);
        } else {
            statement.S(url, 3);
        }
    }
}
