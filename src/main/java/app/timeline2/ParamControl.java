/*
 * Composable body that draws one parameter's editor control. Kind 0 shows a labelled color picker
 * row over the ColorVector's argb, and any other kind shows a labelled slider over the
 * FloatVector's value. Both branches resolve the label from labelRes and keep an o6_2 built from
 * onChange in the composer's remembered slot. That o6_2 is rebuilt only on first composition or
 * when onChange changed.
 */
package app.timeline2;

import androidx.compose.material3.o6_2;
import androidx.compose.runtime.Composer;
import app.slider.ComposeWidgets;
import app.support.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ParamControl implements Function4 {
    public final int kind;
    public final int labelRes;

    /**
     * Label resource comes first and kind second, matching the (labelRes, 0) and (labelRes, 1)
     * calls in ColorParamBase and ParamBase.
     */
    public ParamControl(int i, int i2) {
        this.kind = i2;
        this.labelRes = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit;
        int intValue;
        // Kind 0 picks the color branch; every other kind, 1 included, falls to the slider.
        switch (this.kind) {
            case 0:
                Property prop = (Property) obj;
                Function1 onChange = (Function1) obj2;
                Composer composer = (Composer) obj3;
                intValue = ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(prop, "prop");
                Intrinsics.checkNotNullParameter(onChange, "onChange");
                String label = StringResources.stringResource(this.labelRes, composer);
                // prop.value must be a ColorVector here, or the cast throws ClassCastException.
                int i = ((ColorVector) prop.value).argb;
                boolean changed;
                // Bits 4 to 6 of the int argument (mask 112) hold onChange's change state. For
                // example, 0 asks composer.changed, 16 or 48 count as unchanged without asking,
                // and 32 counts as changed.
                if ((((intValue & 112) ^ 48) > 32 && composer.changed(onChange)) || (intValue & 48) == 32) {
                    changed = true;
                } else {
                    changed = false;
                }
                Object rememberedValue = composer.rememberedValue();
                // The Empty marker means nothing was stored yet, so the first composition always
                // builds the callback.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new o6_2(18, onChange);
                    composer.updateRememberedValue(rememberedValue);
                }
                ComposeWidgets.colorPickerRow(null, label, i, (Function1) rememberedValue, composer, 0, 1);
                unit = Unit.INSTANCE;
                break;
            default:
                Property prop2 = (Property) obj;
                Function1 onChange2 = (Function1) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(prop2, "prop");
                Intrinsics.checkNotNullParameter(onChange2, "onChange");
                String label2 = StringResources.stringResource(this.labelRes, composer2);
                // prop.value must be a FloatVector, or the cast throws ClassCastException.
                float f = ((FloatVector) prop2.value).value;
                boolean changed2;
                // Same change test as the color branch, applied to onChange2.
                if ((((intValue & 112) ^ 48) > 32 && composer2.changed(onChange2)) || (intValue & 48) == 32) {
                    changed2 = true;
                } else {
                    changed2 = false;
                }
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new o6_2(19, onChange2);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                ComposeWidgets.labeledSlider(null, 0L, label2, f, (Function1) rememberedValue2, composer2, 0, 3);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
