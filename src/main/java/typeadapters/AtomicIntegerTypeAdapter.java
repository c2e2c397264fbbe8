/*
 * Gson TypeAdapter that reads an int with c0 into a new AtomicInteger and writes the
 * AtomicInteger's current value back with g0.
 */
package typeadapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerTypeAdapter extends TypeAdapter {

    @Override
    public final Object b(JsonReader reader) {
        try {
            int number = reader.c0();
            return new AtomicInteger(number);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void c(JsonWriter writer, Object value) throws IOException {
        writer.g0(((AtomicInteger) value).get());
    }
}
