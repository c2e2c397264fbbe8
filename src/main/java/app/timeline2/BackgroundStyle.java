/*
 * Immutable description of a text background: an optional color, a corner radius, width, height
 * and a shape from VisualClip. It has value equality and a bitmask copy helper, and a null color
 * is kept as-is and hashes to 0.
 */
package app.timeline2;

import com.lanvavia.editor.dto.VisualClip;

import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class BackgroundStyle {
    /**
     * Nullable, unlike shape, which the constructor rejects when null.
     */
    public final Integer color;
    public final float cornerRadius;
    public final float height;
    public final VisualClip.Text.Style.Background.Shape shape;
    public final float width;

    public BackgroundStyle(Integer num, float f9, float f10, float f11, VisualClip.Text.Style.Background.Shape shape) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        this.color = num;
        this.cornerRadius = f9;
        this.width = f10;
        this.height = f11;
        this.shape = shape;
    }

    /**
     * Each set bit in i keeps the current field instead of the argument: 1 color, 2 cornerRadius,
     * 4 width, 8 height, 16 shape. Example: i = 0x1E keeps everything but color, so the copy takes
     * only the new num.
     */
    public static BackgroundStyle copy$default(BackgroundStyle backgroundStyle, Integer num, float f9, float f10, float f11, VisualClip.Text.Style.Background.Shape shape, int i) {
        if ((i & 1) != 0) {
            num = backgroundStyle.color;
        }
        Integer num2 = num;
        if ((i & 2) != 0) {
            f9 = backgroundStyle.cornerRadius;
        }
        float f12 = f9;
        if ((i & 4) != 0) {
            f10 = backgroundStyle.width;
        }
        float f13 = f10;
        if ((i & 8) != 0) {
            f11 = backgroundStyle.height;
        }
        float f14 = f11;
        if ((i & 16) != 0) {
            shape = backgroundStyle.shape;
        }
        backgroundStyle.getClass();
        Intrinsics.checkNotNullParameter(shape, "shape");
        return new BackgroundStyle(num2, f12, f13, f14, shape);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundStyle)) {
            return false;
        }
        BackgroundStyle backgroundStyle = (BackgroundStyle) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==, so
        // two styles that both have a NaN radius still compare equal.
        if (!Intrinsics.areEqual(this.color, backgroundStyle.color) || Float.compare(this.cornerRadius, backgroundStyle.cornerRadius) != 0 || Float.compare(this.width, backgroundStyle.width) != 0 || Float.compare(this.height, backgroundStyle.height) != 0 || this.shape != backgroundStyle.shape) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.color;
        // Folds color, cornerRadius, width, height and shape with multiplier 31 in the same order
        // that equals checks them.
        return this.shape.hashCode() + HashUtil.hashFloat(this.height, HashUtil.hashFloat(this.width, HashUtil.hashFloat(this.cornerRadius, (num == null ? 0 : num.hashCode()) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Background(color=" + this.color + ", cornerRadius=" + this.cornerRadius + ", width=" + this.width + ", height=" + this.height + ", shape=" + this.shape + ")";
    }

    /**
     * Only bit 1 of i matters: when it is set, num is dropped and color stays null. The other
     * fields always get 0.2, 0.3, 0.1 and MULTI_BOX.
     */
    public BackgroundStyle(int i, Integer num) {
        this((i & 1) != 0 ? null : num, 0.2f, 0.3f, 0.1f, VisualClip.Text.Style.Background.Shape.MULTI_BOX);
    }
}
