package androidx.compose.material3;

import app.timeline2.BooleanVector;
import app.timeline2.ColorVector;
import app.timeline2.EnumValue;
import app.timeline2.FloatVector;

/**
 * One-argument lambdas merged into one class; y selects the body and z is the captured callback.
 * Kinds 7 to 19 are the property rows' change handlers (s_2, ParamControl): each wraps the
 * control's new value in the property's value type before handing it to the row's onChange. The
 * scale rows show the stored value multiplied by 100, so their handlers divide by 100 again.
 */
public final class o6_2 implements kotlin.jvm.functions.Function1 {
    public final int y;
    public final kotlin.jvm.functions.Function1 z;

    public o6_2(int kind, kotlin.jvm.functions.Function1 onChange) {
        this.y = kind;
        this.z = onChange;
    }

    @Override
    public final Object invoke(Object value) {
        Object wrapped;
        switch (this.y) {
            case 0:
                // A swipe box state's restore (ReorderableEffectItem's saver): the saved value and the check.
                return new p6_2((SwipeToDismissBoxValue) value, this.z);
            case 7:
            case 9:
            case 11:
            case 15:
                // Segmented choices: mask channel, coordinate space, blend mode, extend mode.
                wrapped = new EnumValue((Enum) value);
                break;
            case 8:
            case 12:
                // Scale sliders work in percent: 150 stores 1.5.
                wrapped = new FloatVector(((Float) value).floatValue() / 100.0f);
                break;
            case 14:
                wrapped = new BooleanVector(((Boolean) value).booleanValue());
                break;
            case 18:
                wrapped = new ColorVector(((Integer) value).intValue());
                break;
            case 10:
            case 13:
            case 16:
            case 17:
            case 19:
                // Offsets, rotation and plain sliders store the value as shown.
                wrapped = new FloatVector(((Float) value).floatValue());
                break;
            default:
                throw new IllegalArgumentException("No change handler of kind " + this.y);
        }
        return this.z.invoke(wrapped);
    }
}
