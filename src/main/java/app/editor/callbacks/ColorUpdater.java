/*
 * Builds a new Stroke2 from one edited value and hands it to the stored callback, with kind
 * choosing whether a toggle, a color or the float is edited.
 */
package app.editor.callbacks;

import ak.y_2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.timeline2.Stroke2;

public final class ColorUpdater implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final Stroke2 state;

    public ColorUpdater(kotlin.jvm.functions.Function1 callback, Stroke2 stroke2, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = stroke2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // True stores black as an ARGB int and false stores null. Mask 2 keeps the float,
                // while mask 1 in the default branch keeps the color and replaces the float.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Stroke2 updated = Stroke2.copy$default(this.state, booleanValue ? Integer.valueOf(ColorKt.toArgb_8_81llA(Color.Black())) : null, 0.0f, 2);
                this.callback.invoke(updated);
                break;
            case 1:
                Stroke2 updated2 = Stroke2.copy$default(this.state, Integer.valueOf(((Number) obj).intValue()), 0.0f, 2);
                this.callback.invoke(updated2);
                break;
            default:
                Stroke2 updated3 = Stroke2.copy$default(this.state, null, ((Number) obj).floatValue(), 1);
                this.callback.invoke(updated3);
                break;
        }
        return y_2.a;
    }
}
