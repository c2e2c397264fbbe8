/*
 * PillBox content that shows the entry fields for the current InputMode and builds their
 * callbacks. Ordinal 0 draws a "#" label and one ColorInputField on hexText; ordinal 1 draws
 * RgbTextFields over hueText, saturationText and valueText; ordinal 2 does the same over redText,
 * greenText and blueText. Each callback sits in a composer slot and is rebuilt only when the slot
 * holds Composer.Empty or a check on its inputs returns true. Each branch is bracketed by a0 with
 * its own key and p(false), and every onDone receives content and keyboardController.
 */
package colorpicker;

import kotlin.Unit;

import androidx.compose.material3.b7_2;
import androidx.compose.material3.j7_2;
import androidx.compose.material3.p2_2;
import androidx.compose.ui.text.t0_2;

import app.editor.ui.y0_2;

import com.lanvavia.ui.elements.color.InputMode;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class InputModeContent implements kotlin.jvm.functions.Function3 {
    public final t0_2 textStyle;
    public final MutableState hexText;
    /**
     * Three-argument callback, passed to ColorSyncAction as onHsvChanged and to p2_2 for the hex
     * field.
     */
    public final kotlin.jvm.functions.Function3 content;
    public final n1.h_2 keyboardController;
    public final MutableState hueText;
    public final MutableState saturationText;
    public final MutableState valueText;
    public final MutableState redText;
    public final MutableState greenText;
    public final MutableState blueText;
    /**
     * Holds an InputMode; its ordinal chooses the branch below.
     */
    public final MutableState inputMode;

    public InputModeContent(t0_2 textStyle, MutableState hexText, kotlin.jvm.functions.Function3 content, n1.h_2 keyboardController, MutableState hueText, MutableState saturationText, MutableState valueText, MutableState redText, MutableState greenText, MutableState blueText, MutableState inputMode) {
        this.textStyle = textStyle;
        this.hexText = hexText;
        this.content = content;
        this.keyboardController = keyboardController;
        this.hueText = hueText;
        this.saturationText = saturationText;
        this.valueText = valueText;
        this.redText = redText;
        this.greenText = greenText;
        this.blueText = blueText;
        this.inputMode = inputMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y0_2 scope = (y0_2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        // The receiver must be non-null; "$this$PillBox" is the message used if it is not.
        Intrinsics.checkNotNullParameter(scope, "$this$PillBox");
        // changed & 0x11 equals 16 only when bit 4 is set and bit 0 is clear; that comparison goes
        // to S, and the else branch calls V and draws nothing.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            int ordinal = ((InputMode) this.inputMode.getValue()).ordinal();
            Object empty = androidx.compose.runtime.Composer.Empty;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Any ordinal other than 0, 1 or 2 opens and closes an empty group, then
                    // throws NoWhenBranchMatchedException.
                    if (ordinal != 2) {
                        composer.a0(-1707542529);
                        composer.p(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.a0(-1707503173);
                    String red = (String) this.redText.getValue();
                    String green = (String) this.greenText.getValue();
                    String blue = (String) this.blueText.getValue();
                    boolean redChanged = composer.f(this.redText);
                    Object onRedChange = composer.P();
                    if (redChanged || onRedChange == empty) {
                        // Each field keeps its own j7_2 over its MutableState, with a different
                        // int tag: 14 for hex, 15 to 17 for the hue, saturation and value texts,
                        // 18 to 20 for red, green and blue.
                        onRedChange = new j7_2(this.redText, 18);
                        composer.l0(onRedChange);
                    }
                    boolean greenChanged = composer.f(this.greenText);
                    Object onGreenChange = composer.P();
                    if (greenChanged || onGreenChange == empty) {
                        onGreenChange = new j7_2(this.greenText, 19);
                        composer.l0(onGreenChange);
                    }
                    boolean blueChanged = composer.f(this.blueText);
                    Object onBlueChange = composer.P();
                    if (blueChanged || onBlueChange == empty) {
                        onBlueChange = new j7_2(this.blueText, 20);
                        composer.l0(onBlueChange);
                    }
                    // Uses | rather than ||, so all five checks run on every pass, even after one
                    // returns true.
                    boolean inputsChanged = composer.f(this.redText) | composer.f(this.greenText) | composer.f(this.blueText) | composer.f(this.content) | composer.h(this.keyboardController);
                    Object onDone = composer.P();
                    if (inputsChanged || onDone == empty) {
                        // Mode 1 scales the three parsed numbers straight into HSV: the first
                        // times 360 / 255, the other two divided by 255.
                        ColorSyncAction action = new ColorSyncAction(this.keyboardController, this.content, this.redText, this.greenText, this.blueText, 1);
                        composer.l0(action);
                        onDone = action;
                    }
                    // The changed argument is 0 here, while HexInputContent repeats RgbTextFields
                    // with 1 via x0.b_2.D.
                    ColorPickerKt.RgbTextFields(red, green, blue, (kotlin.jvm.functions.Function1) onRedChange, (kotlin.jvm.functions.Function1) onGreenChange, (kotlin.jvm.functions.Function1) onBlueChange, (kotlin.jvm.functions.Function0) onDone, this.textStyle, composer, 0);
                    composer.p(false);
                } else {
                    composer.a0(-1707518149);
                    String hue = (String) this.hueText.getValue();
                    String saturation = (String) this.saturationText.getValue();
                    String value = (String) this.valueText.getValue();
                    boolean hueChanged = composer.f(this.hueText);
                    Object onHueChange = composer.P();
                    if (hueChanged || onHueChange == empty) {
                        onHueChange = new j7_2(this.hueText, 15);
                        composer.l0(onHueChange);
                    }
                    boolean saturationChanged = composer.f(this.saturationText);
                    Object onSaturationChange = composer.P();
                    if (saturationChanged || onSaturationChange == empty) {
                        onSaturationChange = new j7_2(this.saturationText, 16);
                        composer.l0(onSaturationChange);
                    }
                    boolean valueChanged = composer.f(this.valueText);
                    Object onValueChange = composer.P();
                    if (valueChanged || onValueChange == empty) {
                        onValueChange = new j7_2(this.valueText, 17);
                        composer.l0(onValueChange);
                    }
                    boolean inputsChanged = composer.f(this.hueText) | composer.f(this.saturationText) | composer.f(this.valueText) | composer.f(this.content) | composer.h(this.keyboardController);
                    Object onDone = composer.P();
                    if (inputsChanged || onDone == empty) {
                        // Mode 0 packs these three texts as red, green and blue bytes and derives
                        // HSV from them with colorToHSV.
                        ColorSyncAction action = new ColorSyncAction(this.keyboardController, this.content, this.hueText, this.saturationText, this.valueText, 0);
                        composer.l0(action);
                        onDone = action;
                    }
                    ColorPickerKt.RgbTextFields(hue, saturation, value, (kotlin.jvm.functions.Function1) onHueChange, (kotlin.jvm.functions.Function1) onSaturationChange, (kotlin.jvm.functions.Function1) onValueChange, (kotlin.jvm.functions.Function0) onDone, this.textStyle, composer, 0);
                    composer.p(false);
                }
            } else {
                composer.a0(-1394195128);
                // A fixed "#" label in the shared textStyle is drawn before the hex field.
                b7_2.b("#", androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 4, 0.0F, 11), 0L, null, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, this.textStyle, composer, 54, 0, 131068);
                String hex = (String) this.hexText.getValue();
                boolean hexChanged = composer.f(this.hexText);
                Object onHexChange = composer.P();
                if (hexChanged || onHexChange == empty) {
                    onHexChange = new j7_2(this.hexText, 14);
                    composer.l0(onHexChange);
                }
                boolean inputsChanged = composer.f(this.hexText) | composer.f(this.content) | composer.h(this.keyboardController);
                Object onDone = composer.P();
                if (inputsChanged || onDone == empty) {
                    // Hex completion uses p2_2 with tag 8 over the keyboard controller, content
                    // and hexText, rather than ColorSyncAction.
                    onDone = new p2_2(this.keyboardController, this.content, this.hexText, 8);
                    composer.l0(onDone);
                }
                // keyboardType is 2 and defaults is 65, which sets bits 0 and 6, the positions of
                // the two null arguments, modifier and width.
                ColorPickerKt.ColorInputField(null, hex, (kotlin.jvm.functions.Function1) onHexChange, (kotlin.jvm.functions.Function0) onDone, this.textStyle, 2, null, composer, 196608, 65);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
