/*
 * Updates stored events after an upload attempt or schedules a task on an executor, depending on
 * which constructor built it. e adds one attempt to the given events, drops and reports those at
 * 16 attempts or more, then records the context's next request time. a schedules a wrapped
 * Runnable or Callable after the stored delay.
 */
package transport;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import ua.j;

public final class EventUpdate implements cb.a_2, com.google.firebase.concurrent.f_2 {
    public final Object owner;
    public final Object task;
    /**
     * Added to the clock's current value in e; in a it is passed as the delay together with the
     * TimeUnit in unit.
     */
    public final long delayMs;
    public final Object unit;
    public final int kind;

    /**
     * Kind 0 is for e only; a would fail to cast the uploader to an executor.
     */
    public EventUpdate(EventUploader uploader, Iterable iterable, j context, long delay) {
        this.kind = 0;
        this.owner = uploader;
        this.task = iterable;
        this.unit = context;
        this.delayMs = delay;
    }

    /**
     * For a only; e casts owner to EventUploader and would fail on an executor.
     */
    public EventUpdate(com.google.firebase.concurrent.e_2 executor, Object task, long delay, TimeUnit timeUnit, int kind) {
        this.kind = kind;
        this.owner = executor;
        this.task = task;
        this.delayMs = delay;
        this.unit = timeUnit;
    }

    @Override
    public Object e() {
        EventUploader uploader = (EventUploader) owner;
        Iterable events = (Iterable) task;
        j context = (j) unit;
        bb.i_2 store = (bb.i_2) uploader.eventStore;

        // Counts one more attempt for the events and drops those that reached 16 attempts.
        if (events.iterator().hasNext()) {
            // bb.i_2.C builds the id list for the IN clause from the events, which is why an empty
            // Iterable skips this whole block.
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + bb.i_2.C(events);
            SQLiteDatabase database = store.b();
            database.beginTransaction();
            try {
                database.compileStatement(sql).execute();
                // Counting, reporting and deleting run in the same transaction as the increment,
                // so the rows reported are the rows deleted.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        // Each transport name is reported once with its count; for example, an
                        // event at 15 attempts reaches 16 after the increment and is counted here.
                        store.q(count, LogEventDropped$Reason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                // Deletes every event at 16 or more attempts, not only those in this batch.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }

        // The next request time is recorded even when no events were given.
        long nextRequest = ((db.a_2) uploader.clock).f() + delayMs;
        store.i(new bb.f_2(nextRequest, context));

        return null;
    }

    @Override
    public ScheduledFuture a(a0.b_2 completer) {
        // Kind 1 treats the task as a Runnable; every other kind treats it as a Callable and wraps
        // it in the d_2 wrapper with the completer.
        switch (kind) {
            case 1: {

                com.google.firebase.concurrent.e_2 executor = (com.google.firebase.concurrent.e_2) owner;

                Runnable action = (Runnable) task;

                TimeUnit unit = (TimeUnit) this.unit;
                ScheduledFuture sf = executor.z.schedule(new com.google.firebase.concurrent.d_2(executor, action, completer, 1),
                        delayMs, unit);
                return sf;
            }

            default: {
                com.google.firebase.concurrent.e_2 executor = (com.google.firebase.concurrent.e_2) owner;

                Callable callable = (Callable) task;

                TimeUnit unit = (TimeUnit) this.unit;
                ScheduledFuture sf = executor.z.schedule(new com.airbnb.lottie.d_2(executor, callable, completer, 1),
                        delayMs, unit);
                return sf;
            }


        }
    }
}
