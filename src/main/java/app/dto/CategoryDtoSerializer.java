package app.dto;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import pl.g_2;

import qk.k_2;

import app.ui.dispatch.b1_2;
import app.ui.dispatch.c0_2;
import app.ui.dispatch.m1_2;

/**
 * Serializer for CategoryDto. Its fields are name, categoryPath and fileNames, all required, at
 * indices 0, 1 and 2.
 */
public final class CategoryDtoSerializer implements c0_2 {
    private static final g_2 descriptor;
    public static final CategoryDtoSerializer INSTANCE;

    static {
        CategoryDtoSerializer categoryDtoSerializer = new CategoryDtoSerializer();
        INSTANCE = categoryDtoSerializer;
        // The field order given here fixes the indices that the decode and encode paths below rely
        // on.
        b1_2 serialDescriptor = new b1_2("com.lanvavia.dto.AnimationsDto.CategoryDto", categoryDtoSerializer, 3);
        serialDescriptor.k("name", false);
        serialDescriptor.k("categoryPath", false);
        serialDescriptor.k("fileNames", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        g_2 desc = descriptor;
        ql.a_2 composite = decoder.b(desc);
        ak.f_2[] childSerializers = CategoryDto.CHILD_SERIALIZERS;
        String str = null;
        boolean running = true;
        int seen = 0;
        String str2 = null;
        List list = null;
        // Loops until index -1. Bits 1, 2 and 4 in seen record name, categoryPath and fileNames.
        while (running) {
            int index = composite.N(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                str = composite.M(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                str2 = composite.M(desc, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Unknown indices throw instead of being skipped.
                    throw new UnknownFieldException(index);
                }
                list = (List) composite.V(desc, 2, (nl.b_2) childSerializers[2].getValue(), list);
                seen |= 4;
            }
        }
        composite.c(desc);
        // All three bits must be set (7) or the constructor builds no object.
        return new CategoryDto(seen, str, str2, list);
    }

    @Override
    public final void a(ql.d_2 encoder, Object obj) {
        CategoryDto value = (CategoryDto) obj;
        k_2.g(value, "value");
        g_2 desc = descriptor;
        ql.b_2 composite = encoder.b(desc);
        ak.f_2[] childSerializers = CategoryDto.CHILD_SERIALIZERS;
        composite.D(desc, 0, value.name);
        composite.D(desc, 1, value.categoryPath);
        composite.x(desc, 2, (nl.b_2) childSerializers[2].getValue(), value.fileNames);
        composite.c(desc);
    }

    @Override
    public final g_2 d() {
        return descriptor;
    }

    @Override
    public final nl.b_2[] b() {
        // Order must match the descriptor: two plain string serializers, then the lazily built
        // list serializer.
        ak.f_2[] childSerializers = CategoryDto.CHILD_SERIALIZERS;
        nl.b_2[] serializers = new nl.b_2[3];
        m1_2 stringSerializer = m1_2.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = (nl.b_2) childSerializers[2].getValue();
        return serializers;
    }
}
