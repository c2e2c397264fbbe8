package serialization;

import app.dispatch.b_2;
import pl.g_2;
import qk.k_2;

public interface Decoder {
    /**
     * Hands control to the deserializer, which reads its value back through this same decoder.
     */
    default Object decodeSerializableValue(b_2 deserializer) {
        k_2.g(deserializer, "deserializer");
        return deserializer.c(this);
    }

    String decodeString();

    long decodeLong();

    boolean K();

    Decoder decodeInline(g_2 descriptor);

    byte decodeByte();

    int decodeEnum(g_2 descriptor);

    CompositeDecoder beginStructure(g_2 descriptor);

    short decodeShort();

    float decodeFloat();

    double decodeDouble();

    boolean h();

    char decodeChar();

    int decodeInt();
}
