/*
 * Immutable text layout settings: a required alignment plus line and letter spacing floats, with
 * mask-driven copy, equality, hash and a Layout(...) string.
 */
package app.timeline2;

import com.lanvavia.editor.dto.VisualClip;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class TextLayout {
    public final VisualClip.Text.Style.Layout.Alignment alignment;
    public final float lineSpacing;
    public final float letterSpacing;

    public TextLayout(VisualClip.Text.Style.Layout.Alignment alignment, float lineSpacing, float letterSpacing) {
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.alignment = alignment;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
    }

    /**
     * Bits keep the layout's own values: 1 alignment, 2 lineSpacing, 4 letterSpacing. E.g. i = 5
     * keeps alignment and letterSpacing and takes only the new line spacing f.
     */
    public static TextLayout copy(TextLayout textLayout, VisualClip.Text.Style.Layout.Alignment alignment, float f, float f2, int i) {
        if ((i & 1) != 0) {
            alignment = textLayout.alignment;
        }
        if ((i & 2) != 0) {
            f = textLayout.lineSpacing;
        }
        if ((i & 4) != 0) {
            f2 = textLayout.letterSpacing;
        }
        // Fails on a null textLayout even when i is 0.
        textLayout.getClass();
        // A null alignment passed with bit 1 clear is rejected here, before the constructor's own
        // check.
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        return new TextLayout(alignment, f, f2);
    }

    /** copy under its Kotlin-generated name (AlignmentUpdater calls it so). */
    public static TextLayout copy$default(TextLayout textLayout, VisualClip.Text.Style.Layout.Alignment alignment, float f, float f2, int i) {
        return copy(textLayout, alignment, f, f2, i);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLayout)) {
            return false;
        }
        TextLayout textLayout = (TextLayout) other;
        // Alignment compares by identity; spacings go through Float.compare, so 0.0f and -0.0f
        // differ.
        return this.alignment == textLayout.alignment && Float.compare(this.lineSpacing, textLayout.lineSpacing) == 0 && Float.compare(this.letterSpacing, textLayout.letterSpacing) == 0;
    }

    public final int hashCode() {
        // Alignment's hash times 31 seeds the chain, HashUtil.combineFloat folds in lineSpacing,
        // and letterSpacing's hash is added last.
        return Float.hashCode(this.letterSpacing) + HashUtil.combineFloat(this.lineSpacing, this.alignment.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Layout(alignment=");
        sb.append(this.alignment);
        sb.append(", lineSpacing=");
        sb.append(this.lineSpacing);
        sb.append(", letterSpacing=");
        return HashUtil.appendFloatEnd(sb, this.letterSpacing, ')');
    }
}
