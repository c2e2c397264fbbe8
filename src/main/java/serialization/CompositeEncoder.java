package serialization;

import app.dispatch.b_2;
import pl.g_2;
import app.ui.dispatch.d1_2;

/**
 * Writes the elements of one structure opened by Encoder.beginStructure or beginCollection; call
 * endStructure after the last element.
 */
public interface CompositeEncoder {

    public void B(g_2 descriptor, int index, b_2 serializer, Object value);

    public void encodeStringElement(g_2 descriptor, int index, String value);

    public void encodeBooleanElement(g_2 descriptor, int index, boolean value);

    public void encodeShortElement(d1_2 descriptor, int index, short value);

    public void encodeLongElement(g_2 descriptor, int index, long value);

    public void encodeDoubleElement(d1_2 descriptor, int index, double value);

    public boolean X(g_2 descriptor);

    public void endStructure(g_2 descriptor);

    public void encodeFloatElement(g_2 descriptor, int index, float value);

    /**
     * Argument order differs from the other element writers: index and value come before the
     * descriptor.
     */
    public void encodeIntElement(int index, int value, g_2 descriptor);

    public void encodeByteElement(d1_2 descriptor, int index, byte value);

    public void encodeCharElement(d1_2 descriptor, int index, char value);

    public void x(g_2 descriptor, int index, b_2 serializer, Object value);

    public Encoder encodeInlineElement(d1_2 descriptor, int index);
}
