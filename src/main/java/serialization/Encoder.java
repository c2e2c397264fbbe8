/*
 * Writes single values of each primitive type, enums as indices, and nulls. beginStructure returns
 * a CompositeEncoder for writing the elements of a structure.
 */
package serialization;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import qk.k_2;

public interface Encoder {

    /**
     * The default ignores collectionSize and opens a plain structure, so an implementation that
     * needs the size must override this method.
     */
    public default CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize) {
        k_2.g(descriptor, "descriptor");
        return beginStructure(descriptor);
    }

    public void encodeSerializableValue(KSerializer serializer, Object value);

    public Encoder encodeInline(SerialDescriptor descriptor);

    /**
     * Writes the enum as its element index within descriptor.
     */
    public void encodeEnum(SerialDescriptor descriptor, int index);

    public void encodeInt(int value);

    public void encodeLong(long value);

    public SerializersModule getSerializersModule();

    public CompositeEncoder beginStructure(SerialDescriptor descriptor);

    public void encodeString(String value);

    public void encodeNull();

    public void encodeDouble(double value);

    public void encodeShort(short value);

    public void encodeByte(byte value);

    public void encodeBoolean(boolean value);

    public void encodeFloat(float value);

    public void encodeChar(char value);
}
