/*
 * Gson TypeAdapter for nullable Long values: a NULL token reads as null, otherwise g0 supplies the
 * value, and a NumberFormatException is rethrown as JsonSyntaxException.
 */
package typeadapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class LongTypeAdapter extends TypeAdapter {

    @Override
    public final Object b(JsonReader reader) {
        if (reader.s0() == JsonToken.NULL) {
            reader.o0();
            return null;
        }
        try {
            return reader.g0();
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
        // longValue truncates other Number types, so a Double of 7.8 is written as 7.
        writer.g0(number.longValue());
    }
}
