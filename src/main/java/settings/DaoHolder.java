/*
 * Pairs a Room database with an insert adapter of kind 2, which writes WorkEntity rows into the
 * works table.
 */
package settings;

public final class DaoHolder {
    public final androidx.room.RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public DaoHolder(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(2);
    }
}
