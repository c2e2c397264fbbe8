/*
 * Extracts parts of a TextFieldValue's text relative to its selection, and builds a remembered,
 * saveable ScrollState and a Modifier for scrolling. The text helpers clamp their ranges to the
 * text bounds, so asking for more characters than exist returns a shorter result instead of
 * failing.
 */
package app.core;

import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.text.s0_2;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function0;
import ads.rewarded.ProviderFactory;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import saveable.SaveableRemember;
import androidx.compose.foundation.ScrollState;

public abstract class TextRanges {
    public static final androidx.compose.ui.text.g_2 selectedText(TextFieldValue value) {
        androidx.compose.ui.text.g_2 text = value.a;
        long selection = value.b;
        return text.subSequence(s0_2.f(selection), s0_2.e(selection));
    }

    /**
     * The end is capped at the text length. Example: with s0_2.e giving 8, i = 5 and a
     * 10-character text, the slice is [8, 10).
     */
    public static final androidx.compose.ui.text.g_2 textAfterCursor(TextFieldValue value, int i) {
        androidx.compose.ui.text.g_2 text = value.a;
        long selection = value.b;
        return text.subSequence(s0_2.e(selection), Math.min(s0_2.e(selection) + i, value.a.z.length()));
    }

    /**
     * The start is floored at 0. Example: with s0_2.f giving 3 and i = 5, the slice is [0, 3).
     */
    public static final androidx.compose.ui.text.g_2 textBeforeCursor(TextFieldValue value, int i) {
        androidx.compose.ui.text.g_2 text = value.a;
        long selection = value.b;
        return text.subSequence(Math.max(0, s0_2.f(selection) - i), s0_2.f(selection));
    }

    /**
     * The factory passed to rememberSaveable is created again only when composer.changed(0)
     * reports a change or nothing has been remembered yet. The state is saved and restored through
     * ScrollState.saver.
     */
    public static final ScrollState rememberScrollState(Composer composer) {
        boolean changed = composer.changed(0);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == androidx.compose.runtime.Composer.Empty) {
            remembered = new ProviderFactory(25);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) SaveableRemember.rememberSaveable(new Object[0], ScrollState.saver, (Function0) remembered, composer, 0);
    }

    /**
     * The vertical flag picks the orientation for the first modifier and is passed unchanged to
     * ScrollingLayoutElement, so both parts agree on the scrolling axis.
     */
    public static Modifier scrollModifier(Modifier modifier, ScrollState scrollState, boolean vertical) {
        return androidx.compose.foundation.a_2.k(modifier, scrollState, vertical ? Orientation.Vertical : Orientation.Horizontal, true, null, scrollState.interactionSource, true, null).then(new ScrollingLayoutElement(scrollState, vertical));
    }
}
