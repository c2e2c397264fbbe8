/*
 * Reads the elements of one structure, each call keyed by descriptor and element index.
 * decodeElementIndex chooses the next index, and endStructure closes the structure that
 * Decoder.beginStructure opened. V and f0 take a deserializer and a previous value for nested
 * elements.
 */
package serialization;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface CompositeDecoder {

    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    public long decodeLongElement(SerialDescriptor descriptor, int index);

    public String decodeStringElement(SerialDescriptor descriptor, int index);

    public int decodeElementIndex(SerialDescriptor descriptor);

    public float decodeFloatElement(SerialDescriptor descriptor, int index);

    public Object V(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    /**
     * Returns a Decoder for one inline element, so that element can be read with the single-value
     * Decoder methods.
     */
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index);

    public SerializersModule getSerializersModule();

    public void endStructure(SerialDescriptor descriptor);

    public char decodeCharElement(SerialDescriptor descriptor, int index);

    public short decodeShortElement(SerialDescriptor descriptor, int index);

    public Object f0(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    public byte decodeByteElement(SerialDescriptor descriptor, int index);

    public int decodeIntElement(SerialDescriptor descriptor, int index);

    public double decodeDoubleElement(SerialDescriptor descriptor, int index);
}
