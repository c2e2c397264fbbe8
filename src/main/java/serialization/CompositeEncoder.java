/*
 * Writes the elements of one structure, with each call naming the descriptor and element index.
 * endStructure closes what Encoder.beginStructure or beginCollection opened. B and x take a
 * serializer for nested values, and X answers a yes/no query per descriptor.
 */
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface CompositeEncoder {

    public void B(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    public void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

    public void encodeShortElement(SerialDescriptor descriptor, int index, short value);

    public void encodeLongElement(SerialDescriptor descriptor, int index, long value);

    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value);

    public boolean X(SerialDescriptor descriptor);

    public void endStructure(SerialDescriptor descriptor);

    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value);

    /**
     * Unlike the other element writers, this one takes the index and value before the descriptor.
     */
    public void encodeIntElement(int index, int value, SerialDescriptor descriptor);

    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value);

    public void encodeCharElement(SerialDescriptor descriptor, int index, char value);

    public void x(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    /**
     * Returns an Encoder for a single inline element.
     */
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index);
}
