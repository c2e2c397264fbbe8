/*
 * Implements the ProtoNumber annotation interface as a plain object, so a descriptor can carry a
 * protobuf field number through pushAnnotation. In every method, all branches of the switch on
 * currentKind give the same result, so behavior depends on number alone. Any ProtoNumber with the
 * same number compares equal, and hashCode and toString follow number only.
 */
package dto;

import kotlinx.serialization.protobuf.ProtoNumber;


public final class ProtoNumberImpl implements ProtoNumber {
    /**
     * Selects a switch branch in each method; the callers shown pass 0 or 1.
     */
    public final int currentKind;
    public final int number;

    /**
     * The argument order is number first, then kind: new ProtoNumberImpl(3, 0) carries field
     * number 3.
     */
    public ProtoNumberImpl(int number, int currentKind) {
        this.currentKind = currentKind;
        this.number = number;
    }

    @Override
    public final Class annotationType() {
        switch (this.currentKind) {
            case 0:
                return ProtoNumber.class;
            case 1:
                return ProtoNumber.class;
            case 2:
                return ProtoNumber.class;
            default:
                return ProtoNumber.class;
        }
    }

    @Override
    public boolean equals(Object other) {
        switch (this.currentKind) {
            case 0:
                // The comparison goes through the other object's number() accessor, so any
                // ProtoNumber with an equal number matches, not only instances of this class.
                if ((other instanceof ProtoNumber) && this.number == ((ProtoNumber) other).number()) {
                    return true;
                }
                return false;
            case 1:
                if ((other instanceof ProtoNumber) && this.number == ((ProtoNumber) other).number()) {
                    return true;
                }
                return false;
            case 2:
                if ((other instanceof ProtoNumber) && this.number == ((ProtoNumber) other).number()) {
                    return true;
                }
                return false;
            default:
                if ((other instanceof ProtoNumber) && this.number == ((ProtoNumber) other).number()) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public int hashCode() {
        int hash;
        switch (this.currentKind) {
            case 0:
                hash = Integer.hashCode(this.number);
                break;
            case 1:
                hash = Integer.hashCode(this.number);
                break;
            case 2:
                hash = Integer.hashCode(this.number);
                break;
            default:
                hash = Integer.hashCode(this.number);
                break;
        }
        // The number's hash is XORed with a fixed constant. Instances with equal numbers therefore
        // hash alike, as equals requires.
        return hash ^ 0x6a14c937;
    }

    @Override
    public int number() {
        switch (this.currentKind) {
            case 0:
                return this.number;
            case 1:
                return this.number;
            case 2:
                return this.number;
            default:
                return this.number;
        }
    }

    @Override
    public String toString() {
        switch (this.currentKind) {
            case 0:
                // Renders in annotation style: number 4 gives
                // @kotlinx.serialization.protobuf.ProtoNumber(number=4).
                return new StringBuilder("@kotlinx.serialization.protobuf.ProtoNumber(number=").append(this.number).append(')').toString();
            case 1:
                return new StringBuilder("@kotlinx.serialization.protobuf.ProtoNumber(number=").append(this.number).append(')').toString();
            case 2:
                return new StringBuilder("@kotlinx.serialization.protobuf.ProtoNumber(number=").append(this.number).append(')').toString();
            default:
                return new StringBuilder("@kotlinx.serialization.protobuf.ProtoNumber(number=").append(this.number).append(')').toString();
        }
    }
}
