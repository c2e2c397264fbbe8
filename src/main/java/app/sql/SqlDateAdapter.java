/*
 * Converts java.sql.Date to and from JSON strings in the "MMM d, yyyy" pattern for Gson. Reads and
 * writes go through one shared SimpleDateFormat, and JSON null maps to a null Date in both
 * directions.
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
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter a(Gson gson, bg.a_2 typeToken) {
            // The class is compared with ==, so subclasses of java.sql.Date get no adapter here,
            // and each match builds a new adapter with its own format.
            return typeToken.a == Date.class ? new SqlDateAdapter() : null;
        }
    };
    public final SimpleDateFormat format;

    private SqlDateAdapter() {
        // The pattern uses the default locale, so month abbreviations are read and written in that
        // locale's language.
        this.format = new SimpleDateFormat("MMM d, yyyy");
    }

    @Override
    public final Object b(JsonReader in) {
        if (in.s0() == JsonToken.NULL) {
            in.o0();
            return null;
        }
        String value = in.q0();
        Date date;
        // SimpleDateFormat holds mutable state, so parsing and formatting both lock on the
        // adapter.
        synchronized (this) {
            TimeZone originalTimeZone = this.format.getTimeZone();
            try {
                date = new Date(this.format.parse(value).getTime());
            } catch (ParseException pe) {
                // Text in any other shape becomes a JsonSyntaxException that carries the text and
                // the reader's path.
                throw new JsonSyntaxException("Failed parsing '" + value + "' as SQL Date; at path " + in.F(true), pe);
            } finally {
                this.format.setTimeZone(originalTimeZone);
            }
        }
        return date;
    }

    @Override
    public final void c(JsonWriter out, Object value) throws IOException {
        Date date = (Date) value;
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
