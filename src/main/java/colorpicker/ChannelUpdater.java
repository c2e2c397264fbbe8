/*
 * Turns one slider position into a stored channel value and then reports the combined color.
 * channel picks the case: 0 multiplies the input by 360 before passing it to state.h, and every
 * other value passes it unscaled. Each case then calls notifyColorChanged with onChange and the
 * four float states.
 */
package colorpicker;

import kotlin.Unit;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class ChannelUpdater implements kotlin.jvm.functions.Function1 {
    /**
     * Case selector fixed at construction; 0 is the only value with its own scaling and its own
     * argument order.
     */
    public final int channel;
    public final SnapshotMutableFloatStateImpl state;
    public final kotlin.jvm.functions.Function1 onChange;
    public final SnapshotMutableFloatStateImpl hueState;
    public final SnapshotMutableFloatStateImpl saturationState;
    public final SnapshotMutableFloatStateImpl valueState;

    public ChannelUpdater(SnapshotMutableFloatStateImpl state, kotlin.jvm.functions.Function1 onChange, SnapshotMutableFloatStateImpl hueState, SnapshotMutableFloatStateImpl saturationState, SnapshotMutableFloatStateImpl valueState, int channel) {
        this.channel = channel;
        this.state = state;
        this.onChange = onChange;
        this.hueState = hueState;
        this.saturationState = saturationState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        switch (this.channel) {
            case 0:
                // A fraction becomes degrees here, so 0.25 gives 90 and 1.0 gives 360; no wrap
                // back into the 0 to 360 range is done.
                this.state.h(floatValue * 360.0f);
                // Unlike the other cases, hueState is passed before state in this call.
                ColorPickerKt.notifyColorChanged(this.onChange, this.hueState, this.state, this.saturationState, this.valueState);
                break;
            case 1:
                this.state.h(floatValue);
                ColorPickerKt.notifyColorChanged(this.onChange, this.state, this.hueState, this.saturationState, this.valueState);
                break;
            default:
                this.state.h(floatValue);
                ColorPickerKt.notifyColorChanged(this.onChange, this.state, this.hueState, this.saturationState, this.valueState);
                break;
        }
        return Unit.INSTANCE;
    }
}
