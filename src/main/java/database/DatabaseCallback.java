package database;

import androidx.room.RoomDatabase;

/**
 * The callback the database builder is given; kind picks which. Nothing in the app says it adds a
 * step to Room's own create and open, so it overrides none.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
    public final int kind;

    public DatabaseCallback(int kind) {
        this.kind = kind;
    }
}
