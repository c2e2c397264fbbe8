/*
 * Composable lambda that calls ComposeWidgets.sliderWithValueLabel with every captured argument,
 * so the same call can be replayed later. It forwards changedFlags with bit 0 forced on through
 * updateChangedFlags and passes defaultFlags unchanged.
 */
package app.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderContentLambda implements Function2 {
    public final float width;
    public final Function1 onChange;
    public final Modifier modifier;
    public final kotlin.ranges.ClosedFloatingPointRange source;
    public final Function0 colors;
    public final androidx.compose.foundation.interaction.MutableInteractionSource thumb;
    public final Function1 onChangeFinished;
    public final kotlin.jvm.functions.Function3 track;
    /**
     * Changed-flags bitmask from the original call. OR-ing in 1 before updateChangedFlags sets the
     * force bit, so the replay is not skipped as unchanged.
     */
    public final int changedFlags;
    /**
     * Default-argument mask, forwarded as-is so parameters that the first call left at their
     * defaults keep using them.
     */
    public final int defaultFlags;

    public SliderContentLambda(float f, Function1 onChange, Modifier modifier, kotlin.ranges.ClosedFloatingPointRange source, Function0 colors, androidx.compose.foundation.interaction.MutableInteractionSource thumb, Function1 onChangeFinished, kotlin.jvm.functions.Function3 content, int i, int i2) {
        this.width = f;
        this.onChange = onChange;
        this.modifier = modifier;
        this.source = source;
        this.colors = colors;
        this.thumb = thumb;
        this.onChangeFinished = onChangeFinished;
        this.track = content;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored; only the captured flags decide how the call is treated.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposeWidgets.sliderWithValueLabel(this.width, this.onChange, this.modifier, this.source, this.colors, this.thumb, this.onChangeFinished, this.track, c, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
