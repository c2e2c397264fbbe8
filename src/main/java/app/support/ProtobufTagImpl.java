/*
 * Implements the ReflectedType annotation interface by hand for one tag number, reporting
 * ReflectedType as its annotation type and printing itself in annotation form with zzcc.DEFAULT as
 * intEncoding.
 */
package app.support;

import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zzcc;

public final class ProtobufTagImpl implements ReflectedType {
    public final int tag;

    public ProtobufTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return ReflectedType.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtobufTagImpl)) {
            return false;
        }
        ProtobufTagImpl reflectedType = (ProtobufTagImpl) other;
        // The encoding part compares a constant with itself, so equality rests on tag alone.
        return this.tag == reflectedType.tag && zzcc.DEFAULT.equals(zzcc.DEFAULT);
    }

    @Override
    public final int hashCode() {
        // Combines tag and zzcc.DEFAULT's hash with fixed constants, so the hash, like equality,
        // varies only with tag.
        return (this.tag ^ 14552422) + (zzcc.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + zzcc.DEFAULT + ")";
    }
}
