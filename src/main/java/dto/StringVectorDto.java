/*
 * Parameter value holding one string, with value equality, hashing and a text form. A decoded
 * instance gets the empty string when the value element is missing.
 */
package dto;

import t.DrawContextUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class StringVectorDto extends ParamDto {
    public static final StringVectorDtoCompanion Companion = new StringVectorDtoCompanion();

    public final String value;

    public StringVectorDto(String value) {
        super();
        this.value = value;
    }

    public StringVectorDto(int seen, String value) {
        super();
        // If bit 0 is clear, no value element arrived, so the field falls back to the empty
        // string; equals and hashCode handle that like any other string.
        if ((seen & 1) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringVectorDto)) return false;
        return Intrinsics.areEqual(this.value, ((StringVectorDto) o).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        var stringBuilder = new StringBuilder("StringVectorDto(value=");
        // Finished with DrawContextUtil.finishString rather than the HashUtil helpers the other
        // DTOs use.
        return DrawContextUtil.finishString(stringBuilder, this.value, ')');
    }
}
