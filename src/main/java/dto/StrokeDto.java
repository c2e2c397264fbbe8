/*
 * Serializable stroke made of a nullable color and a float width, compared and hashed by both
 * values.
 */
package dto;

@kotlinx.serialization.Serializable
public final class StrokeDto {
    public static final StrokeDtoCompanion Companion = new StrokeDtoCompanion();
    public final Integer color;
    public final float width;

    public StrokeDto(int i, Integer num, float f) {
        // Bits 0 and 1 mark color and width, and both are required. Mask 1 or 2 throws, even
        // though a color that is present may itself be null.
        if (3 != (i & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 3, StrokeDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.color = num;
        this.width = f;
    }

    public StrokeDto(Integer num, float f) {
        this.color = num;
        this.width = f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrokeDto)) {
            return false;
        }
        StrokeDto strokeDto = (StrokeDto) obj;
        // Float.compare treats NaN widths as equal, which matches Float.hashCode.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.color, strokeDto.color) && Float.compare(this.width, strokeDto.width) == 0;
    }

    public int hashCode() {
        Integer num = this.color;
        // A null color hashes as 0, so StrokeDto(null, 2f) hashes to Float.hashCode(2f).
        return Float.hashCode(this.width) + ((num == null ? 0 : num.hashCode()) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StrokeDto(color=");
        sb.append(this.color);
        sb.append(", width=");
        return snapshot.HashUtil.appendFloat(sb, this.width, ')');
    }
}
