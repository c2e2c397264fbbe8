/*
 * Carries one protobuf field tag as an annotation value whose annotationType is c_2, with the
 * integer encoding fixed at DEFAULT. ProtobufDataEncoderContext puts instances into field
 * descriptors under c_2.class and casts them back to read tag.
 */
package protobuf;

import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

import protobuf.c_2;

public final class ProtobufAnnotation implements c_2 {
    public final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return c_2.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufAnnotation)) {
            return false;
        }
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) ((c_2) obj);
        // Both sides always use DEFAULT, so equality depends on tag alone.
        return this.tag == protobufAnnotation.tag && Protobuf$IntEncoding.DEFAULT.equals(Protobuf$IntEncoding.DEFAULT);
    }

    /**
     * Equal tags give equal hashes, as equals requires, since the encoding part is the same
     * constant for every instance.
     */
    @Override
    public final int hashCode() {
        return (0xde0d66 ^ this.tag) + (Protobuf$IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + Protobuf$IntEncoding.DEFAULT + ")";
    }
}
