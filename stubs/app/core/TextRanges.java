// Stand-in for Compose foundation's scroll helpers under the invented name app.core.TextRanges:
// rememberScrollState(composer) and verticalScroll(modifier, state, vertical) hand on to wc.g_2
// (the decompiled names of the same helpers).
package app.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextRanges {
    public static ScrollState rememberScrollState(Composer composer) {
        return wc.g_2.d(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean isVertical) {
        return wc.g_2.e(modifier, state, isVertical);
    }
}
