/*
 * Supplies the SQL and the bindings for one of two statements on the SpeedDial table, chosen by
 * mode: 0 deletes a row by id, and any other value rewrites the id, title and url of the row with
 * that id. d() only casts the entity and passes it to bind(), which makes the mode choice again.
 */
package app.dao;

import com.gulumulu.searchmaster.data.model.SpeedDial;

import androidx.room.RoomDatabase;

import t1.h_2;

public final class SpeedDialDeleteUpdateAdapter extends q1.e_2 {

   public final int mode;

   public SpeedDialDeleteUpdateAdapter(RoomDatabase database, int mode) {
      super(database);
      this.mode = mode;
   }

   @Override
   public final String b() {
       switch (mode) {
           case 0:
               return "DELETE FROM `SpeedDial` WHERE `id` = ?";
           default:
               // UPDATE OR ABORT stops this statement when it hits a constraint conflict.
               return "UPDATE OR ABORT `SpeedDial` SET `id` = ?,`title` = ?,`url` = ? WHERE `id` = ?";
       }
   }

   @Override
   public final void d(h_2 statement, Object entity) {
       switch (mode) {
           case 0:
               this.bind(statement, (SpeedDial) entity);
               break;
           default:
               this.bind(statement, (SpeedDial) entity);
               break;
       }
   }

    public final void bind(h_2 statement, SpeedDial dial) {
        switch (mode) {
            case 0:
                statement.z(dial.getId(), 1);
                break;
            default:
                statement.z(dial.getId(), 1);
                if (dial.getTitle() == null) {
                    statement.t(2);
                } else {
                    statement.S(dial.getTitle(), 2);
                }

                if (dial.getUrl() == null) {
                    statement.t(3);
                } else {
                    statement.S(dial.getUrl(), 3);
                }

                // The id is bound twice, as the new value at 1 and as the WHERE key here at 4, so
                // the row keeps its id; a null title or url goes to t() instead of S().
                statement.z(dial.getId(), 4);
        }
   }
}
