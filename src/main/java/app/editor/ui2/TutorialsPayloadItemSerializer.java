package app.editor.ui2;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import app.ui.dispatch.b1_2;
import app.ui.dispatch.j0_2;
import app.ui.dispatch.m1_2;

public final class TutorialsPayloadItemSerializer implements rl.c0_2 {
    public static final TutorialsPayloadItemSerializer INSTANCE = new TutorialsPayloadItemSerializer();
    private static final pl.g_2 descriptor;

    static {
        // Field order here fixes the indexes 0, 1 and 2 used by encode, decode and the child
        // serializer list.
        b1_2 generatedDescriptor = new b1_2("com.lanvavia.editor.sheets.TutorialsPayloadItem", INSTANCE, 3);
        generatedDescriptor.k("id", false);
        generatedDescriptor.k("durationSec", false);
        generatedDescriptor.k("links", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a(ql.d_2 encoder, Object value) {
        TutorialsPayloadItem tutorialsPayloadItem = (TutorialsPayloadItem) value;
        qk.k_2.g(tutorialsPayloadItem, "value");
        pl.g_2 serialDesc = descriptor;
        ql.b_2 output = encoder.b(serialDesc);
        ak.f_2[] childSerializers = TutorialsPayloadItem.$childSerializers;
        output.D(serialDesc, 0, tutorialsPayloadItem.id);
        output.p(1, tutorialsPayloadItem.durationSec, serialDesc);
        output.x(serialDesc, 2, (nl.b_2) childSerializers[2].getValue(), tutorialsPayloadItem.links);
        output.c(serialDesc);
    }

    @Override
    public final nl.b_2[] b() {
        ak.f_2[] childSerializers = TutorialsPayloadItem.$childSerializers;
        // Entries must stay in index order: id, durationSec, links.
        return new nl.b_2[]{m1_2.a, j0_2.a, (nl.b_2) childSerializers[2].getValue()};
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 serialDesc = descriptor;
        ql.a_2 input = decoder.b(serialDesc);
        ak.f_2[] childSerializers = TutorialsPayloadItem.$childSerializers;
        Map links = null;
        String id = null;
        int durationSec = 0;
        boolean reading = true;
        // Bit mask of the fields that were present
        int seen = 0;
        // A payload with only id and links ends with seen = 1 | 4 = 5.
        while (reading) {
            int index = input.N(serialDesc);
            // An index of -1 marks the end of the input's fields.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.M(serialDesc, 0);
                seen |= 1;
            } else if (index == 1) {
                durationSec = input.j(serialDesc, 1);
                seen |= 2;
            } else if (index == 2) {
                links = (Map) input.V(serialDesc, 2, (nl.b_2) childSerializers[2].getValue(), links);
                seen |= 4;
            } else {
                // Indexes outside 0 to 2 abort decoding instead of being skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.c(serialDesc);
        // Absent fields stay null or 0, and only the seen mask tells them apart from values that
        // were really read.
        return new TutorialsPayloadItem(seen, id, durationSec, links);
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }
}
