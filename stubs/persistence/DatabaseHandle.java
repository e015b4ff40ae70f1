// Stub: RoomDatabase under a made-up name (ClearDatabasesCoroutine). Every member it calls is
// RoomDatabase's own; database.DatabaseHandle and q1.d0_2 extend it, the app's databases extend q1.d0_2.
package persistence;

import androidx.room.RoomDatabase;

public abstract class DatabaseHandle extends RoomDatabase {
}
