/*
 * Immutable text stroke value: nullable color and a width, with mask-driven copy, equality, hash
 * and a string printed as Stroke(...).
 */
package app.timeline2;

import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class Stroke2 {
    public final Integer color;
    public final float width;

    public Stroke2(Integer num, float f) {
        this.color = num;
        this.width = f;
    }

    /**
     * Bit 1 keeps the stroke's color, bit 2 its width; e.g. i = 1 with f = 4 gives the same color
     * and width 4.
     */
    public static Stroke2 copy(Stroke2 stroke, Integer num, float f, int i) {
        if ((i & 1) != 0) {
            num = stroke.color;
        }
        if ((i & 2) != 0) {
            f = stroke.width;
        }
        // Fails on a null stroke even when i is 0.
        stroke.getClass();
        return new Stroke2(num, f);
    }

    /** copy under its Kotlin-generated name (ColorUpdater calls it so). */
    public static Stroke2 copy$default(Stroke2 stroke, Integer num, float f, int i) {
        return copy(stroke, num, f, i);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Stroke2)) {
            return false;
        }
        Stroke2 stroke = (Stroke2) other;
        // Float.compare makes -0.0f and 0.0f widths unequal; color compares null-safely.
        return Intrinsics.areEqual(this.color, stroke.color) && Float.compare(this.width, stroke.width) == 0;
    }

    public final int hashCode() {
        Integer num = this.color;
        // A null color adds 0, so Stroke2(null, w) hashes to Float.hashCode(w).
        return Float.hashCode(this.width) + ((num == null ? 0 : num.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Stroke(color=");
        sb.append(this.color);
        sb.append(", width=");
        return HashUtil.appendFloatEnd(sb, this.width, ')');
    }
}
