/*
 * Runs one of two reads against the event store of an uploader for a given context: whether any
 * event is stored for it, or the Iterable returned by passing the store and context to the store's
 * i method.
 */
package transport;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import ua.j;

public final class EventQuery implements cb.a_2 {

    public final EventUploader owner;
    public final j context;
    public final int kind;

    public EventQuery(EventUploader owner, j context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object e() {
        switch (kind) {
            case 0: {
                // Whether any event is stored for the context.
                j ctx = this.context;
                // The lookup runs inside a transaction opened here, and endTransaction in finally
                // ends it whether the query succeeds or throws.
                bb.i_2 store = (bb.i_2) owner.eventStore;
                SQLiteDatabase database = store.b();
                database.beginTransaction();
                Boolean result;
                try {
                    // A context with no stored id has no events, so the answer is false without
                    // querying the events table.
                    Long contextId = bb.i_2.f(database, ctx);
                    if (contextId == null) {
                        result = Boolean.FALSE;
                    } else {
                        Cursor cursor = store.b()
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()});
                        try {
                            result = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    // Marked successful even when no row was found, since only reads took place.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            }
            default: {
                // Kind 1 or any other value passes an a5.c_2 built with code 4 to the store's i
                // method and returns the result as an Iterable.
                bb.i_2 store = (bb.i_2) owner.eventStore;
                return (Iterable) store.i(
                        new a5.c_2(4, store, context)
                );
            }
        }
    }
}
