package o2;

/**
 * The delete-all statements of the DAOs: histories (kind 1), search engines (kind 2: deleting the
 * categories deletes their engines through the foreign key) and speed dials (kind 3).
 */
public final class f_2 extends q1.k0_2 {
    public final int kind;
    public final Object dao;

    public f_2(Object dao, androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String b() {
        switch (kind) {
            case 1:
                return "DELETE FROM `histories`";
            case 2:
                return "DELETE FROM `Category`";
            default:
                return "DELETE FROM `SpeedDial`";
        }
    }
}
