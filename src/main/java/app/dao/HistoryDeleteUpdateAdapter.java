/*
 * Supplies the SQL and the bindings for one of two statements on the histories table, chosen by
 * mode: 0 deletes a row by id, and any other value rewrites the id, title, url and date of the row
 * with that id. d() only casts the entity and passes it to bind(), which makes the mode choice
 * again.
 */
package app.dao;

import com.gulumulu.searchmaster.data.model.History;

import androidx.room.RoomDatabase;

import t1.h_2;

public final class HistoryDeleteUpdateAdapter extends q1.e_2 {

   public final int mode;

   public HistoryDeleteUpdateAdapter(RoomDatabase database, int mode) {
      super(database);
      this.mode = mode;
   }

   @Override
   public final String b() {
       switch (mode) {
           case 0:
               return "DELETE FROM `histories` WHERE `id` = ?";
           default:
               // UPDATE OR ABORT stops this statement when it hits a constraint conflict.
               return "UPDATE OR ABORT `histories` SET `id` = ?,`title` = ?,`url` = ?,`date` = ? WHERE `id` = ?";
       }
   }

   @Override
   public final void d(h_2 statement, Object entity) {
       switch (mode) {
           case 0:
               this.bind(statement, (History) entity);
               break;
           default:
               this.bind(statement, (History) entity);
               break;
       }
   }

   public final void bind(h_2 statement, History history) {
       switch (mode) {
           case 0:
               statement.z(history.getId(), 1);
               break;
           default:
               statement.z(history.getId(), 1);
               if (history.getTitle() == null) {
                   statement.t(2);
               } else {
                   statement.S(history.getTitle(), 2);
               }

               if (history.getUrl() == null) {
                   statement.t(3);
               } else {
                   statement.S(history.getUrl(), 3);
               }

               statement.z(history.getDate(), 4);
               // The id is bound twice, as the new value at 1 and as the WHERE key at 5, so the
               // row keeps its id; a null title or url goes to t() instead of S().
               statement.z(history.getId(), 5);
       }
   }
}
