// Stand-in for Material 3's Text under the decompiled name b7_2.b: applies the library's defaults
// mask (bit 1 modifier, 2 colour, 4 font size, 6 weight, 8 letter spacing, 10 alignment, 11 line
// height, 12 overflow, 13 soft wrap, 14 max lines, 15 min lines, 17 style) and hands on to Text.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.t0_2;

public final class b7_2 {
    public static void b(String text, Modifier modifier, long color, Object autoSize, long fontSize, q2.j fontWeight,
            long letterSpacing, w2.j textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, t0_2 style, Composer composer, int changed, int changed1, int defaults) {
        if ((defaults & (1 << 1)) != 0 || modifier == null) {
            modifier = Modifier.Companion;
        }
        if ((defaults & (1 << 2)) != 0) {
            color = 0x10L;
        }
        if ((defaults & (1 << 4)) != 0) {
            fontSize = 0L;
        }
        if ((defaults & (1 << 6)) != 0) {
            fontWeight = null;
        }
        if ((defaults & (1 << 8)) != 0) {
            letterSpacing = 0L;
        }
        if ((defaults & (1 << 10)) != 0) {
            textAlign = null;
        }
        if ((defaults & (1 << 11)) != 0) {
            lineHeight = 0L;
        }
        if ((defaults & (1 << 12)) != 0) {
            overflow = 1;
        }
        if ((defaults & (1 << 13)) != 0) {
            softWrap = true;
        }
        if ((defaults & (1 << 14)) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((defaults & (1 << 15)) != 0) {
            minLines = 1;
        }
        if ((defaults & (1 << 17)) != 0 || style == null) {
            style = (t0_2) composer.consume(WidgetsKt.getLocalTextStyle());
        }
        TextKt.PackedText(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, 0, 0);
    }
}
