package serialization;

import d4.r_2;
import app.dispatch.b_2;
import pl.g_2;
import app.ui.dispatch.d1_2;

/**
 * Reads the elements of one structure opened by Decoder.beginStructure; every read names the
 * descriptor and the element's index in it, and endStructure follows the last read.
 */
public interface CompositeDecoder {

    public boolean decodeBooleanElement(g_2 descriptor, int index);

    public long decodeLongElement(g_2 descriptor, int index);

    public String decodeStringElement(g_2 descriptor, int index);

    public int decodeElementIndex(g_2 descriptor);

    public float decodeFloatElement(g_2 descriptor, int index);

    public Object V(g_2 descriptor, int index, b_2 deserializer, Object previousValue);

    /**
     * Unlike the other element readers, this returns a full Decoder for one element.
     */
    public Decoder decodeInlineElement(d1_2 descriptor, int index);

    public r_2 getSerializersModule();

    public void endStructure(g_2 descriptor);

    public char decodeCharElement(d1_2 descriptor, int index);

    public short decodeShortElement(d1_2 descriptor, int index);

    public Object f0(g_2 descriptor, int index, b_2 deserializer, Object previousValue);

    public byte decodeByteElement(d1_2 descriptor, int index);

    public int decodeIntElement(g_2 descriptor, int index);

    public double decodeDoubleElement(d1_2 descriptor, int index);
}
