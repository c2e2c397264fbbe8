/*
 * Copies a packed Compose color into four float states as a coroutine body. invokeSuspend converts
 * the color to ARGB and splits it with colorToHSV, then always writes saturation, value and alpha.
 * Hue is written only when isEditing is false, both saturation and value exceed 0.001, and the hue
 * moved by at least 3 degrees. create copies every field into a new instance for a new
 * continuation, and invoke runs that copy.
 */
package colorpicker;

import kotlin.Unit;

import androidx.compose.ui.graphics.ColorKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class HsvSyncEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long color;
    public final SnapshotMutableFloatStateImpl saturationState;
    public final SnapshotMutableFloatStateImpl valueState;
    public final SnapshotMutableFloatStateImpl alphaState;
    public final MutableState isEditing;
    public final SnapshotMutableFloatStateImpl hueState;

    public HsvSyncEffect(long color, SnapshotMutableFloatStateImpl saturationState, SnapshotMutableFloatStateImpl valueState, SnapshotMutableFloatStateImpl alphaState, MutableState isEditing, SnapshotMutableFloatStateImpl hueState, Continuation continuation) {
        super(2, continuation);
        this.color = color;
        this.saturationState = saturationState;
        this.valueState = valueState;
        this.alphaState = alphaState;
        this.isEditing = isEditing;
        this.hueState = hueState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HsvSyncEffect(this.color, this.saturationState, this.valueState, this.alphaState, this.isEditing, this.hueState, continuation);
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
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(argb, hsv);
        float hue = hsv[0];
        float saturation = hsv[1];
        float brightness = hsv[2];
        this.saturationState.h(saturation);
        this.valueState.h(brightness);
        // The top byte of the ARGB int is alpha: 255 gives 1.0, 128 about 0.502.
        this.alphaState.h(((argb >>> 24) & 255) / 255.0f);
        // For greys and near-black colors the stored hue is left alone, so a hue chosen earlier
        // survives a pass through those colors.
        if (!(Boolean) this.isEditing.getValue() && saturation > 0.001f && brightness > 0.001f) {
            // Example: stored 359 and new 1 give ((359 - 1 + 540) % 360) - 180 = -2, so the
            // 2-degree step is ignored; stored 10 and new 200 give 170, so hue is updated.
            float current = this.hueState.g();
            // Shortest angular distance between the stored and the new hue
            if (Math.abs(((((current - hue) + 540.0f) % 360.0f) - 180.0f)) >= 3.0f) {
                this.hueState.h(hue);
            }
        }
        return unit;
    }
}
