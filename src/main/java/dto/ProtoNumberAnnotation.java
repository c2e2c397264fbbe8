/*
 * Supplies a ProtoNumber annotation instance whose number is fixed at 1. Its equality and hashing
 * follow the java.lang.annotation.Annotation contract, so it compares equal to any other
 * ProtoNumber with number 1.
 */
package dto;

import kotlinx.serialization.protobuf.ProtoNumber;

public final class ProtoNumberAnnotation implements ProtoNumber {
    @Override
    public int number() {
        return 1;
    }

    @Override
    public Class annotationType() {
        return ProtoNumber.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ProtoNumber) {
            if (1 == ((ProtoNumber) obj).number()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Under the Annotation contract, each member hashes as 127 times the hash of its name, XOR
        // the hash of its value. Here the value is 1.
        return (127 * "number".hashCode()) ^ Integer.hashCode(1);
    }

    @Override
    public String toString() {
        return "@kotlinx.serialization.protobuf.ProtoNumber(number=1)";
    }
}
