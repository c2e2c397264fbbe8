/*
 * Reads single values of each primitive type and enums as indices. beginStructure returns a
 * CompositeDecoder for reading the elements of a structure.
 */
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import qk.k_2;

public interface Decoder {
    /**
     * Hands this decoder to the deserializer, which drives the reads itself.
     */
    default Object decodeSerializableValue(KSerializer deserializer) {
        k_2.g(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    String decodeString();

    long decodeLong();

    boolean K();

    Decoder decodeInline(SerialDescriptor descriptor);

    byte decodeByte();

    int decodeEnum(SerialDescriptor descriptor);

    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    short decodeShort();

    float decodeFloat();

    double decodeDouble();

    boolean h();

    char decodeChar();

    int decodeInt();
}
