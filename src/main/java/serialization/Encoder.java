package serialization;

import d4.r_2;
import app.dispatch.b_2;
import pl.g_2;
import qk.k_2;

public interface Encoder {

    /**
     * By default the size is ignored and a collection is opened like any other structure; encoders
     * that need the size up front must override this.
     */
    public default CompositeEncoder beginCollection(g_2 descriptor, int collectionSize) {
        k_2.g(descriptor, "descriptor");
        return beginStructure(descriptor);
    }

    public void encodeSerializableValue(b_2 serializer, Object value);

    public Encoder encodeInline(g_2 descriptor);

    public void encodeEnum(g_2 descriptor, int index);

    public void encodeInt(int value);

    public void encodeLong(long value);

    public r_2 getSerializersModule();

    public CompositeEncoder beginStructure(g_2 descriptor);

    public void encodeString(String value);

    public void encodeNull();

    public void encodeDouble(double value);

    public void encodeShort(short value);

    public void encodeByte(byte value);

    public void encodeBoolean(boolean value);

    public void encodeFloat(float value);

    public void encodeChar(char value);
}
