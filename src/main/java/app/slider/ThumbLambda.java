/*
 * Composable lambda that replays ComposeWidgets.cardSheet with the captured colors, float value
 * and content. It forces bit 0 of changedFlags and forwards defaultFlags untouched.
 */
package app.slider;

import androidx.compose.material3.x5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbLambda implements Function2 {
    public final x5_2 tileColors;
    public final float value;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public ThumbLambda(x5_2 tileColors, float f, androidx.compose.runtime.internal.ComposableLambda content, int i, int i2) {
        this.tileColors = tileColors;
        this.value = f;
        this.content = content;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is OR-ed in before updateChangedFlags so that the replay is not skipped as
        // unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposeWidgets.cardSheet(this.tileColors, this.value, this.content, c, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
