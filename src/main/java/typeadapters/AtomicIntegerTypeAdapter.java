package typeadapters;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerTypeAdapter extends com.google.gson.n_2 {

    @Override
    public final Object b(cg.a_2 reader) {
        // There is no null-token check here, unlike the boxed number adapters.
        try {
            int number = reader.c0();
            return new AtomicInteger(number);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void c(cg.b_2 writer, Object value) throws IOException {
        // Writes a single snapshot of the current value.
        writer.g0(((AtomicInteger) value).get());
    }
}
