/*
 * Gson TypeAdapter for nullable Integer values: a NULL token reads as null and anything else is
 * read with c0, while writing a null Number calls L instead of g0.
 */
package typeadapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter {

    @Override
    public final Object b(JsonReader reader) {
        if (reader.s0() == JsonToken.NULL) {
            reader.o0();
            return null;
        }
        try {
            return reader.c0();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void c(JsonWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.L();
            return;
        }
        // Any Number is narrowed with intValue, so a Double of 2.9 is written as 2.
        writer.g0(number.intValue());
    }
}
