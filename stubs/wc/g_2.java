// Stand-in for Compose foundation's scroll helpers under the decompiled name wc.g_2:
// d(composer) = rememberScrollState(), e(modifier, state, isVertical) = the scroll modifier,
// vertical or horizontal (the callers pass true for columns and false for rows).
package wc;

import androidx.compose.foundation.ModifiersKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class g_2 {
    public static ScrollState d(Composer composer) {
        return ModifiersKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier e(Modifier modifier, ScrollState state, boolean isVertical) {
        return isVertical ? ModifiersKt.verticalScroll(modifier, state, true, false) : ModifiersKt.horizontalScroll(modifier, state, true, false);
    }
}
