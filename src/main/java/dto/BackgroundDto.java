/*
 * BackgroundDto is an immutable value of six fields: a nullable color, four floats and a shape
 * string, with field-by-field equality and hashing. The int-first constructor is the decoding path
 * and refuses to build unless all six presence bits are set. The second constructor is for direct
 * construction; it fixes alpha at 1 and rejects a null shape.
 */
package dto;

@kotlinx.serialization.Serializable
public final class BackgroundDto {
    public static final BackgroundDtoCompanion Companion = new BackgroundDtoCompanion();

    /**
     * This is the only nullable field; equals, hashCode and the serializer each handle null here.
     */
    public final Integer color;

    public final float alpha;

    public final float cornerRadius;

    public final float width;

    public final float height;

    public final String shape;

    public BackgroundDto(int seen, Integer color, float alpha, float cornerRadius, float width, float height, String shape) {
        // All six elements are required.
        if (63 != (seen & 63)) {
            // With shape missing, seen is 31, and 31 & 63 is 31, not 63, so this throws before any
            // field is stored.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 63, BackgroundDtoSerializer.instance.getDescriptor());
            throw null;
        }
        this.color = color;
        this.alpha = alpha;
        this.cornerRadius = cornerRadius;
        this.width = width;
        this.height = height;
        this.shape = shape;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundDto)) {
            return false;
        }
        BackgroundDto backgroundDto = (BackgroundDto) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.color, backgroundDto.color)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with the float hashing.
        if (Float.compare(this.alpha, backgroundDto.alpha) != 0) {
            return false;
        }
        if (Float.compare(this.cornerRadius, backgroundDto.cornerRadius) != 0) {
            return false;
        }
        if (Float.compare(this.width, backgroundDto.width) != 0) {
            return false;
        }
        if (Float.compare(this.height, backgroundDto.height) != 0) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.shape, backgroundDto.shape);
    }

    public final int hashCode() {
        Integer color = this.color;
        // A null color contributes 0. The floats are then folded in the order alpha, cornerRadius,
        // width, height, and shape's hash is added last.
        int result = (color == null ? 0 : color.hashCode()) * 31;
        return this.shape.hashCode() + snapshot.HashUtil.combineFloat(this.height, snapshot.HashUtil.combineFloat(this.width, snapshot.HashUtil.combineFloat(this.cornerRadius, snapshot.HashUtil.combineFloat(this.alpha, result, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BackgroundDto(color=");
        sb.append(this.color);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(", cornerRadius=");
        sb.append(this.cornerRadius);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", shape=");
        return t.DrawContextUtil.finishString(sb, this.shape, ')');
    }

    public BackgroundDto(Integer color, float cornerRadius, float width, float height, String shape) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shape, "shape");
        this.color = color;
        // This constructor takes no alpha, so every value built here has alpha 1.0.
        this.alpha = 1.0f;
        this.cornerRadius = cornerRadius;
        this.width = width;
        this.height = height;
        this.shape = shape;
    }
}
