// Stand-in for Compose foundation's BringIntoViewSpec.DefaultScrollAnimationSpec under the name
// app.scroll.ScrollSpecs.DEFAULT (part of the Compose stand-in): spring() with its defaults.
package app.scroll;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SpringSpec;

public final class ScrollSpecs {
    public static final AnimationSpec DEFAULT = new SpringSpec(1.0f, 1500.0f, null);

    private ScrollSpecs() {
    }
}
