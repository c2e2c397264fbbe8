// Stand-in for Compose foundation's Scrollable.kt statics under the decompiled name
// androidx.compose.foundation.gestures.b_2: b is Modifier.scrollable$default (SteppedSlider), with
// Kotlin's defaults mask over (state, orientation, enabled, reverseDirection, flingBehavior,
// interactionSource); it hands on to the stand-in's Modifier.scrollable.
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

public final class b_2 {
    private b_2() {
    }

    public static Modifier b(Modifier modifier, ScrollableState state, Orientation orientation, boolean enabled,
            boolean reverseDirection, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, int mask) {
        if ((mask & 4) != 0) {
            enabled = true;
        }
        if ((mask & 8) != 0) {
            reverseDirection = false;
        }
        if ((mask & 16) != 0) {
            flingBehavior = null;
        }
        if ((mask & 32) != 0) {
            interactionSource = null;
        }
        return ScrollableKt.scrollable(modifier, state, orientation, enabled, reverseDirection, flingBehavior, interactionSource);
    }
}
