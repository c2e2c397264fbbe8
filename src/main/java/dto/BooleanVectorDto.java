/*
 * Parameter value wrapping one boolean, a ParamDto subtype whose equality, hashing and toString
 * depend on that boolean alone.
 */
package dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class BooleanVectorDto extends ParamDto {
    public static final BooleanVectorDtoCompanion Companion = new BooleanVectorDtoCompanion();
    public final boolean value;

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BooleanVectorDto(value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BooleanVectorDto)) {
            return false;
        } else {
            BooleanVectorDto vector = (BooleanVectorDto)other;
            return this.value == vector.value;
        }
    }

    /**
     * Direct constructor that stores the value with no mask.
     */
    public BooleanVectorDto(boolean value) {
        super();
        this.value = value;
    }

    // Deserialization constructor: the bits of seen1 tell which fields were read.
    public BooleanVectorDto(int seen1, boolean value) {
        // Unlike the other DTOs here, there is no missing-field check: a mask without bit 1, such
        // as 0, simply yields false.
        if ((seen1 & 1) == 0) {
            this.value = false;
        } else {
            this.value = value;
        }

    }
}
