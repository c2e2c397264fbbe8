// Stands in for R8's public view of kotlinx.serialization's EnumSerializer.values (the decompiled
// code reads it as the field `a`; the library keeps it private): the serializer's enum constants,
// read from that field.
package app.support;

import java.lang.reflect.Field;

import kotlinx.serialization.internal.EnumSerializer;

public final class EnumSerializerValues {
    private EnumSerializerValues() {
    }

    public static Enum[] a(EnumSerializer serializer) {
        try {
            Field field = EnumSerializer.class.getDeclaredField("values");
            field.setAccessible(true);
            return (Enum[]) field.get(serializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
