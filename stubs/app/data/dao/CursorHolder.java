// Stub: androidx.work's WorkSpecDao_Impl under a made-up name, in its work-info query role (MultiTask
// kind 0): the database, and the loaders that fill each work id's tags (WorkTag) and progress
// (WorkProgress) lists, as the generated DAO does.
package app.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.work.Data;
import java.util.List;
import store.KeyedMap;

public final class CursorHolder {
    public final RoomDatabase database;

    public CursorHolder(RoomDatabase database) {
        this.database = database;
    }

    public final void loadTags(KeyedMap tags) {
        load(tags, "SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (", false);
    }

    public final void loadProgress(KeyedMap progress) {
        load(progress, "SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (", true);
    }

    private void load(KeyedMap lists, String select, boolean progress) {
        if (lists.isEmpty()) return;
        StringBuilder sql = new StringBuilder(select);
        StringUtil.appendPlaceholders(sql, lists.size());
        sql.append(")");
        Cursor cursor = database.query(sql.toString(), lists.keySet().toArray());
        try {
            while (cursor.moveToNext()) {
                if (cursor.isNull(1)) continue;
                List list = (List) lists.get(cursor.getString(1));
                if (list != null) list.add(progress ? Data.fromByteArray(cursor.getBlob(0)) : cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
    }
}
