package app.ui.ruler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.support.SteppedSlider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Restart block of SteppedSlider.drawSteppedSlider: keeps its arguments and draws the slider again
 * with them when the scope recomposes.
 */
public final class RulerRecomposeBlock implements Function2 {
    public final float value;
    public final Function1 onValueChanged;
    public final ClosedFloatingPointRange range;
    public final float step;
    public final float labelStep;
    public final long activeColor;
    public final long indicatorColor;
    public final long trackColor;
    public final long labelColor;
    public final Function1 labelFormatter;
    public final float tickSpacing;
    public final float height;
    public final float tickHeightFraction;
    public final boolean snapToTicks;
    public final Function1 onSnapped;
    public final Function1 valueTransform;
    public final Function1 onSettled;
    public final int changed;

    public RulerRecomposeBlock(float value, Function1 onValueChanged, ClosedFloatingPointRange range, float step,
            float labelStep, long activeColor, long indicatorColor, long trackColor, long labelColor,
            Function1 labelFormatter, float tickSpacing, float height, float tickHeightFraction, boolean snapToTicks,
            Function1 onSnapped, Function1 valueTransform, Function1 onSettled, int changed) {
        this.value = value;
        this.onValueChanged = onValueChanged;
        this.range = range;
        this.step = step;
        this.labelStep = labelStep;
        this.activeColor = activeColor;
        this.indicatorColor = indicatorColor;
        this.trackColor = trackColor;
        this.labelColor = labelColor;
        this.labelFormatter = labelFormatter;
        this.tickSpacing = tickSpacing;
        this.height = height;
        this.tickHeightFraction = tickHeightFraction;
        this.snapToTicks = snapToTicks;
        this.onSnapped = onSnapped;
        this.valueTransform = valueTransform;
        this.onSettled = onSettled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SteppedSlider.drawSteppedSlider(this.value, this.onValueChanged, this.range, this.step, this.labelStep,
                this.activeColor, this.indicatorColor, this.trackColor, this.labelColor, this.labelFormatter,
                this.tickSpacing, this.height, this.tickHeightFraction, this.snapToTicks, this.onSnapped,
                this.valueTransform, this.onSettled, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
