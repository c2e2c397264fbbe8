/*
 * Describes a shadow by an optional color plus a radius and x and y offsets, and all four must be
 * present when decoded. The seen-mask constructor enforces that, while equality, hashing and the
 * text form treat a null color as an ordinary value.
 */
package dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import snapshot.HashUtil;

@Serializable
public final class ShadowDto {
    public static final ShadowDtoCompanion Companion = new ShadowDtoCompanion();
    /**
     * Boxed so it can hold null; equals and hashCode both accept that case.
     */
    public final Integer color;

    public final float radius;

    public final float dx;

    public final float dy;

    public ShadowDto(Integer color, float radius, float dx, float dy) {
        this.color = color;
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
    }

    public ShadowDto(int seen, Integer color, float radius, float dx, float dy) {
        // All four bits must be set. Example: seen 7 (dy missing) gives 7 & 15 = 7, not 15, so it
        // throws a missing-field error.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ShadowDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.color = color;
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShadowDto)) return false;
        ShadowDto anotherShadowDto = (ShadowDto) o;
        if (!Intrinsics.areEqual(this.color, anotherShadowDto.color)) return false;
        if (Float.compare(this.radius, anotherShadowDto.radius) != 0) return false;
        if (Float.compare(this.dx, anotherShadowDto.dx) != 0) return false;
        return Float.compare(this.dy, anotherShadowDto.dy) == 0;
    }

    public final int hashCode() {
        // A null color hashes to 0. Its hash times 31 goes into HashUtil.combineFloat with radius,
        // that result goes in with dx, and dy's hash is added last.
        var colorHash = this.color == null ? 0 : this.color.hashCode();
        var radiusHash = HashUtil.combineFloat(this.radius, colorHash * 31, 31);
        var dxHash = HashUtil.combineFloat(this.dx, (radiusHash), 31);
        return Float.hashCode(this.dy) + dxHash;
    }

    public final String toString() {
        var stringBuilder = new StringBuilder("ShadowDto(color=");
        stringBuilder.append(this.color);
        stringBuilder.append(", radius=");
        stringBuilder.append(this.radius);
        stringBuilder.append(", dx=");
        stringBuilder.append(this.dx);
        stringBuilder.append(", dy=");
        return HashUtil.finishFloat(stringBuilder, this.dy, ')');
    }
}
