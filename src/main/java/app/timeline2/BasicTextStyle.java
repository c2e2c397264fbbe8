/*
 * Immutable text style holding a color, a set of formats, a weight string, a list of weights and
 * an italic flag, compared by value. copy and copy$default build changed copies from a bitmask,
 * and the short constructor fills in defaults.
 */
package app.timeline2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;
import t.DrawContextUtil;

public final class BasicTextStyle {
    public final int color;
    /**
     * Raw Set that must be non-null; it is compared with Set equality, so element order does not
     * matter.
     */
    public final Set formats;
    public final boolean isEnabledItalic;
    /**
     * Raw List; the main constructor accepts null here, while copy$default rejects a null result
     * for it.
     */
    public final List weights;
    /**
     * Non-null; the short constructor sets it to "400" when its flag is given.
     */
    public final String weight;

    public BasicTextStyle(int color, Set formats, String weight, List weights, boolean isEnabledItalic) {
        Intrinsics.checkNotNullParameter(formats, "formats");
        Intrinsics.checkNotNullParameter(weight, "weight");
        this.color = color;
        this.formats = formats;
        this.weight = weight;
        this.weights = weights;
        this.isEnabledItalic = isEnabledItalic;
    }

    /** weight under the name the text overlay reads: the font's weight, as a number string. */
    public final String getFamily() {
        return this.weight;
    }

    /**
     * Each bit set in i2 keeps the current field: 1 color, 2 formats, 4 weight, 8 weights, 16
     * isEnabledItalic. Example: i2 = 0x1D changes only formats.
     */
    // The name TextStyle calls copy$default under.
    public static BasicTextStyle copy(BasicTextStyle basicTextStyle, int i, Set set, String str, ArrayList arrayList, boolean z5, int i2) {
        return copy$default(basicTextStyle, i, set, str, arrayList, z5, i2);
    }

    /**
     * Takes each field from the source or from the argument according to the mask, then
     * null-checks formats, weight and weights before building. A copy of a style whose weights is
     * null throws even when the mask keeps weights.
     */
    public static BasicTextStyle copy$default(BasicTextStyle basicTextStyle, int i, Set set, String str, ArrayList arrayList, boolean z5, int i2) {
        int i5 = (i2 & 1) != 0 ? basicTextStyle.color : i;
        Set set2 = (i2 & 2) != 0 ? basicTextStyle.formats : set;
        String str2 = (i2 & 4) != 0 ? basicTextStyle.weight : str;
        List list = (i2 & 8) != 0 ? basicTextStyle.weights : arrayList;
        boolean z7 = (i2 & 16) != 0 ? basicTextStyle.isEnabledItalic : z5;
        // Makes a null source fail here even when the mask led no line above to read from it.
        basicTextStyle.getClass();
        Intrinsics.checkNotNullParameter(set2, "formats");
        Intrinsics.checkNotNullParameter(str2, "weight");
        Intrinsics.checkNotNullParameter(list, "weights");
        return new BasicTextStyle(i5, set2, str2, list, z7);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicTextStyle)) {
            return false;
        }
        BasicTextStyle basicTextStyle = (BasicTextStyle) obj;
        if (this.color != basicTextStyle.color || !Intrinsics.areEqual(this.formats, basicTextStyle.formats) || !Intrinsics.areEqual(this.weight, basicTextStyle.weight) || !Intrinsics.areEqual(this.weights, basicTextStyle.weights) || this.isEnabledItalic != basicTextStyle.isEnabledItalic) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines color, formats, weight, weights and the italic flag in the same order as
        // equals, with multiplier 31.
        return Boolean.hashCode(this.isEnabledItalic) + HashUtil.hashList(DrawContextUtil.hashString(this.weight, (this.formats.hashCode() + (Integer.hashCode(this.color) * 31)) * 31, 31), 31, this.weights);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Basic(color=");
        sb.append(this.color);
        sb.append(", formats=");
        sb.append(this.formats);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", weights=");
        sb.append(this.weights);
        sb.append(", isEnabledItalic=");
        return DrawContextUtil.appendBoolean(sb, this.isEnabledItalic, ')');
    }

    public BasicTextStyle(int i, Set set, String str, int i2) {
        // Bit 2 of i2 replaces set with bk.y_2.y, and bit 4 replaces str with "400". weights is
        // always bk.w_2.y and italic is always true. Example: i2 = 6 takes only the color from the
        // arguments.
        this(i, (i2 & 2) != 0 ? bk.y_2.y : set, (i2 & 4) != 0 ? "400" : str, bk.w_2.y, true);
    }
}
