/*
 * Writes nextRequestMs into the transport_contexts row that matches the context's backend name and
 * mapped priority, inserting a row when none matches.
 */
package app.transport.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import priorities.PriorityMapping;

import runtime.TransportContext;

public final class SetNextRequestTask implements DatabaseFunction {

  public final long nextRequestMs;
  public final TransportContext transportContext;

  public SetNextRequestTask(long nextRequestMs, TransportContext transportContext) {
    this.nextRequestMs = nextRequestMs;
    this.transportContext = transportContext;
  }

  @Override
  public Object apply(@NonNull Object input) {
    SQLiteDatabase db = (SQLiteDatabase) input;
    ContentValues values = new ContentValues();
    values.put("next_request_ms", nextRequestMs);

    // The priority is converted by PriorityMapping.toInt and passed as a string selection argument
    // alongside backend_name.
    int rowsUpdated =
        db.update(
            "transport_contexts",
            values,
            "backend_name = ? and priority = ?",
            new String[] {
              transportContext.backendName, String.valueOf(PriorityMapping.toInt(transportContext.priority))
            });

    // When no row matched, the same values gain backend_name and priority and are inserted, so a
    // context seen for the first time still gets its next_request_ms.
    if (rowsUpdated < 1) {
      values.put("backend_name", transportContext.backendName);
      values.put("priority", PriorityMapping.toInt(transportContext.priority));
      db.insert("transport_contexts", null, values);
    }

    return null;
  }
}
