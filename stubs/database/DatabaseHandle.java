// Stub: RoomDatabase under a second made-up name (MultiTask); the members are RoomDatabase's own.
package database;

public abstract class DatabaseHandle extends persistence.DatabaseHandle {
}
