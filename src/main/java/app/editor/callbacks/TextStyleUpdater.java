/*
 * Turns one edited value from a shadow control into a new Shadow and passes it to the stored
 * callback. Kind 0 toggles the color, 1 sets it, 2 and 3 set the first two floats, and any other
 * kind sets the third.
 */
package app.editor.callbacks;

import ak.y_2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.timeline2.Shadow;

public final class TextStyleUpdater implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final Shadow state;

    public TextStyleUpdater(kotlin.jvm.functions.Function1 callback, Shadow shadow, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = shadow;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Toggling on stores black as an ARGB int and toggling off stores null; mask 14
                // keeps the three floats.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Shadow updated = Shadow.copy$default(this.state, booleanValue ? Integer.valueOf(ColorKt.toArgb_8_81llA(Color.Black())) : null, 0.0f, 0.0f, 0.0f, 14);
                this.callback.invoke(updated);
                break;
            case 1:
                Shadow updated2 = Shadow.copy$default(this.state, Integer.valueOf(((Number) obj).intValue()), 0.0f, 0.0f, 0.0f, 14);
                this.callback.invoke(updated2);
                break;
            case 2:
                // Masks 13, 11 and 7 each clear one bit, replacing the first, second or third
                // float while keeping the color and the other two floats.
                Shadow updated3 = Shadow.copy$default(this.state, null, ((Number) obj).floatValue(), 0.0f, 0.0f, 13);
                this.callback.invoke(updated3);
                break;
            case 3:
                Shadow updated4 = Shadow.copy$default(this.state, null, 0.0f, ((Number) obj).floatValue(), 0.0f, 11);
                this.callback.invoke(updated4);
                break;
            default:
                Shadow updated5 = Shadow.copy$default(this.state, null, 0.0f, 0.0f, ((Number) obj).floatValue(), 7);
                this.callback.invoke(updated5);
                break;
        }
        return y_2.a;
    }
}
