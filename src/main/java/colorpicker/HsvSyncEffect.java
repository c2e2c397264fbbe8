package colorpicker;

import kotlin.Unit;

import androidx.compose.ui.graphics.ColorKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/**
 * Coroutine body that copies an incoming colour into the picker states. It converts the colour to
 * ARGB, splits it with colorToHSV, and writes the results back.
 */
public final class HsvSyncEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long color;
    public final SnapshotMutableFloatStateImpl hueState;
    public final SnapshotMutableFloatStateImpl saturationState;
    public final SnapshotMutableFloatStateImpl alphaState;
    public final MutableState isEditing;
    public final SnapshotMutableFloatStateImpl valueState;

    public HsvSyncEffect(long color, SnapshotMutableFloatStateImpl hueState, SnapshotMutableFloatStateImpl saturationState, SnapshotMutableFloatStateImpl alphaState, MutableState isEditing, SnapshotMutableFloatStateImpl valueState, Continuation continuation) {
        super(2, continuation);
        this.color = color;
        this.hueState = hueState;
        this.saturationState = saturationState;
        this.alphaState = alphaState;
        this.isEditing = isEditing;
        this.valueState = valueState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HsvSyncEffect(this.color, this.hueState, this.saturationState, this.alphaState, this.isEditing, this.valueState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HsvSyncEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ak.a_2.e(obj);
        int argb = ColorKt.toArgb_8_81llA(this.color);
        float[] fArr = new float[3];
        android.graphics.Color.colorToHSV(argb, fArr);
        float hue = fArr[0];
        float saturation = fArr[1];
        float brightness = fArr[2];
        // The states are filled by position: fArr[1] goes into hueState and fArr[2] into
        // saturationState.
        this.hueState.h(saturation);
        this.saturationState.h(brightness);
        // The alpha byte is scaled to 0–1, so 0x80 gives 128/255, about 0.502.
        this.alphaState.h(((argb >>> 24) & 255) / 255.0f);
        // The hue is taken over only while the user is not editing and the colour is neither grey
        // nor black. Near zero saturation or brightness, the hue colorToHSV returns shows no
        // visible difference, so the stored value is kept.
        if (!(Boolean) this.isEditing.getValue() && saturation > 0.001f && brightness > 0.001f) {
            float current = this.valueState.g();
            // Shortest angular distance between the stored and the new hue
            if (Math.abs(((((current - hue) + 540.0f) % 360.0f) - 180.0f)) >= 3.0f) {
                this.valueState.h(hue);
            }
        }
        return unit;
    }
}
