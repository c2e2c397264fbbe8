/*
 * Gson TypeAdapter for AtomicIntegerArray. Reading collects ints from c0 into a list while L
 * returns true, between the calls to b and q, then copies them into an array of exactly that size.
 * Writing passes every element to g0 in index order, between f and q.
 */
package typeadapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayTypeAdapter extends TypeAdapter {

    @Override
    public final Object b(JsonReader reader) throws MalformedJsonException {
        // Values are buffered first because an AtomicIntegerArray's length is fixed when it is
        // created.
        ArrayList<Integer> list = new ArrayList<>();
        reader.b();
        while (reader.L()) {
            try {
                int element = reader.c0();
                list.add(element);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
        reader.q();
        int length = list.size();
        // Reading 3, 5 and 7 gives a length-3 array holding them at indexes 0 to 2, and reading no
        // values gives a zero-length array.
        AtomicIntegerArray array = new AtomicIntegerArray(length);
        for (int i = 0; i < length; ++i) {
            array.set(i, list.get(i));
        }
        return array;
    }

    @Override
    public final void c(JsonWriter writer, Object object) throws IOException {
        AtomicIntegerArray value = (AtomicIntegerArray) object;
        writer.f();
        int length = value.length();
        for (int i = 0; i < length; ++i) {
            int element = value.get(i);
            writer.g0(element);
        }
        writer.q();
    }
}
