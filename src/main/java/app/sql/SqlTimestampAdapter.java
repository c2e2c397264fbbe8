/*
 * Builds Timestamp support on top of a delegate Date adapter. Reading lets the delegate parse and
 * wraps the resulting milliseconds in a Timestamp; writing hands the Timestamp, which is a Date
 * subclass, straight to the delegate.
 */
package app.sql;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter {
    public static final SqlTimestampFactory FACTORY = new SqlTimestampFactory();
    public final TypeAdapter delegate;

    public SqlTimestampAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object b(JsonReader in) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        Date date = (Date) this.delegate.b(in);
        // A null from the delegate stays null, and only the milliseconds the Date carries pass
        // into the Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void c(JsonWriter out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        this.delegate.c(out, timestamp);
    }
}
