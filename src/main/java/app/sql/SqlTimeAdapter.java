/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour "hh:mm:ss a" pattern for Gson.
 * The factory matches only the exact Time class, and JSON null maps to null in both directions.
 */
package app.sql;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter a(Gson gson, bg.a_2 typeToken) {
            return typeToken.a == Time.class ? new SqlTimeAdapter() : null;
        }
    };
    public final SimpleDateFormat format;

    private SqlTimeAdapter() {
        // hh with a gives a 12-hour clock plus an AM/PM marker, so 19:30:15 is written as 07:30:15
        // PM and parsed back to the same time of day. The marker text follows the default locale.
        this.format = new SimpleDateFormat("hh:mm:ss a");
    }

    @Override
    public final Object b(JsonReader in) {
        if (in.s0() == JsonToken.NULL) {
            in.o0();
            return null;
        }
        String value = in.q0();
        Time time;
        // Parsing and formatting lock on the adapter because the one SimpleDateFormat is shared
        // and not thread-safe. The time zone is saved before parsing and set back in finally,
        // whether or not parsing succeeds.
        synchronized (this) {
            TimeZone originalTimeZone = this.format.getTimeZone();
            try {
                Date date = this.format.parse(value);
                time = new Time(date.getTime());
            } catch (ParseException pe) {
                // Text that does not fit the pattern, such as a 24-hour value without a marker,
                // becomes a JsonSyntaxException carrying the text and the reader's path.
                throw new JsonSyntaxException("Failed parsing '" + value + "' as SQL Time; at path " + in.F(true), pe);
            } finally {
                this.format.setTimeZone(originalTimeZone);
            }
        }
        return time;
    }

    @Override
    public final void c(JsonWriter out, Object value) throws IOException {
        Time date = (Time) value;
        if (date == null) {
            out.L();
            return;
        }
        String formatted;
        synchronized (this) {
            formatted = this.format.format(date);
        }
        out.n0(formatted);
    }
}
