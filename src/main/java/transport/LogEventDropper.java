/*
 * Carries a source, a reason and a count for four unrelated roles, each reading the fields as
 * different types. As a database step it adds a dropped-event count for a log source and reason.
 * As an upload step it records a context's next request time. As a task continuation or deferred
 * handler it forwards the fields to another handler.
 */
package transport;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import be.k1_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

import java.util.HashMap;

import ua.j;

public final class LogEventDropper implements cb.a_2, bb.g_2, Continuation, Deferred.DeferredHandler {
    public final Object source;
    public final Object reason;
    public final long count;

    /**
     * The two constructors differ only in parameter order and set the same fields.
     */
    public LogEventDropper(Object source, long count, Object reason) {
        this.source = source;
        this.count = count;
        this.reason = reason;
    }

    @Override // bb.g_2
    public final Object apply(Object obj) {
        String logSource = (String) this.source;
        LogEventDropped$Reason dropReason = (LogEventDropped$Reason) this.reason;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        int reasonCode = dropReason.y;
        // Rows are matched on the source string and the reason's numeric code y, stored as text in
        // the query arguments.
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reasonCode)});
        boolean exists = false;
        try {
            if (cursor.getCount() > 0) {
                exists = true;
            }
        } finally {
            cursor.close();
        }
        long dropped = this.count;
        // A first drop for this pair inserts a row with the count as its starting value.
        if (!exists) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", logSource);
            contentValues.put("reason", Integer.valueOf(reasonCode));
            contentValues.put("events_dropped_count", Long.valueOf(dropped));
            database.insert("log_event_dropped", null, contentValues);
            return null;
        }
        // An existing row grows by the count; for example, a stored 5 with a count of 3 becomes 8.
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + dropped + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reasonCode)});
        return null;
    }

    @Override // cb.a_2
    public final Object e() {
        EventUploader uploader = (EventUploader) this.source;
        j context = (j) this.reason;
        bb.d_2 store = (bb.d_2) uploader.eventStore;
        // Here count is a delay added to the clock's current value to give the context's next
        // request time.
        long nextRequest = ((db.a_2) uploader.clock).f() + this.count;
        ((bb.i_2) store).i(new bb.f_2(nextRequest, context));
        return null;
    }

    @Override // dd.a_2
    public final Object then(Task task) {
        mf.g_2 handler = (mf.g_2) this.source;
        HashMap hashMap = (HashMap) this.reason;
        // The task, count and map go unchanged to c, whose result becomes the continuation's
        // result.
        return handler.c(task, this.count, hashMap);
    }

    @Override // re.a_2
    public final void j(Provider provider) {
        // The name, count and value are passed to d on whatever the provider returns, once the
        // deferred provider is available.
        String name = (String) this.source;
        k1_2 value = (k1_2) this.reason;
        ((wd.a_2) provider.get()).d(name, this.count, value);
    }

    public LogEventDropper(Object source, Object reason, long count) {
        this.source = source;
        this.reason = reason;
        this.count = count;
    }
}
