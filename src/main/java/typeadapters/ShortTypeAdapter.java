/*
 * Gson TypeAdapter for nullable Short values that reads an int, rejects values that do not fit in
 * 16 bits, and writes any Number through shortValue.
 */
package typeadapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class ShortTypeAdapter extends TypeAdapter {

    @Override
    public final Object b(JsonReader reader) {
        if (reader.s0() == JsonToken.NULL) {
            reader.o0();
            return null;
        }
        int value;
        try {
            value = reader.c0();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // The accepted range is -32768 to 65535, so the cast maps 40000 to -25536 and 65535 to -1,
        // while 65536 throws.
        if (value > 65535 || value < Short.MIN_VALUE) {
            throw new JsonSyntaxException("Lossy conversion from "
                                          + value
                                          + " to short; at path "
                                          + reader.F(true));
        }
        return (short) value;
    }

    @Override
    public final void c(JsonWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.L();
            return;
        }
        // shortValue keeps only the low 16 bits, so an Integer of 70000 is written as 4464.
        writer.g0(number.shortValue());
    }
}
