/*
 * Immutable text shadow value: nullable color plus radius, dx and dy floats, with mask-driven
 * copy, equality, hash and a Shadow(...) string.
 */
package app.timeline2;

import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class Shadow {
    public final Integer color;
    public final float radius;
    public final float dx;
    public final float dy;

    public Shadow(Integer num, float f, float f2, float f3) {
        this.color = num;
        this.radius = f;
        this.dx = f2;
        this.dy = f3;
    }

    /**
     * Each set bit of i keeps the shadow's own value instead of the argument: 1 color, 2 radius, 4
     * dx, 8 dy. E.g. i = 13 keeps color, dx and dy and takes only the new radius f.
     */
    public static Shadow copy(Shadow shadow, Integer num, float f, float f2, float f3, int i) {
        if ((i & 1) != 0) {
            num = shadow.color;
        }
        if ((i & 2) != 0) {
            f = shadow.radius;
        }
        if ((i & 4) != 0) {
            f2 = shadow.dx;
        }
        if ((i & 8) != 0) {
            f3 = shadow.dy;
        }
        // Fails with NullPointerException on a null shadow even when i is 0 and no field was read.
        shadow.getClass();
        return new Shadow(num, f, f2, f3);
    }

    /** copy under its Kotlin-generated name (TextStyleUpdater calls it so). */
    public static Shadow copy$default(Shadow shadow, Integer num, float f, float f2, float f3, int i) {
        return copy(shadow, num, f, f2, f3, i);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) other;
        // Float.compare makes NaN equal NaN and 0.0f differ from -0.0f; color is compared
        // null-safely.
        return Intrinsics.areEqual(this.color, shadow.color) && Float.compare(this.radius, shadow.radius) == 0 && Float.compare(this.dx, shadow.dx) == 0 && Float.compare(this.dy, shadow.dy) == 0;
    }

    public final int hashCode() {
        Integer num = this.color;
        // A null color counts as 0; radius and dx are then folded in through
        // HashUtil.combineFloat, and dy's hash is added last.
        return Float.hashCode(this.dy) + HashUtil.combineFloat(this.dx, HashUtil.combineFloat(this.radius, (num == null ? 0 : num.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        sb.append(this.color);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(", dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return HashUtil.appendFloatEnd(sb, this.dy, ')');
    }
}
