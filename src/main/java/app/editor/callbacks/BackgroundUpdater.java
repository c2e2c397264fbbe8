/*
 * Turns one edited value from a text-background control into a new BackgroundStyle and passes it
 * to the stored callback. Kind selects the field: 0 toggles the color, 1 sets it, 2 sets the
 * shape, 3 and 4 set the first two floats, and any other kind sets the third. Each call copies the
 * fixed held state, so edits made through one instance do not build on each other.
 */
package app.editor.callbacks;

import ak.y_2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import com.lanvavia.editor.dto.VisualClip;

import app.timeline2.BackgroundStyle;

public final class BackgroundUpdater implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final BackgroundStyle state;

    public BackgroundUpdater(kotlin.jvm.functions.Function1 callback, BackgroundStyle backgroundStyle, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = backgroundStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        BackgroundStyle updated;
        switch (this.kind) {
            case 0:
                // Switching on stores opaque black as an ARGB int and switching off stores null.
                // Mask 30 (bits 1 to 4) keeps every field but the color.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                updated = BackgroundStyle.copy$default(this.state, booleanValue ? Integer.valueOf(ColorKt.toArgb_8_81llA(Color.Black())) : null, 0.0f, 0.0f, 0.0f, null, 30);
                this.callback.invoke(updated);
                break;
            case 1:
                updated = BackgroundStyle.copy$default(this.state, Integer.valueOf(((Number) obj).intValue()), 0.0f, 0.0f, 0.0f, null, 30);
                this.callback.invoke(updated);
                break;
            case 2:
                VisualClip.Text.Style.Background.Shape shape = (VisualClip.Text.Style.Background.Shape) obj;
                qk.k_2.g(shape, "it");
                updated = BackgroundStyle.copy$default(this.state, null, 0.0f, 0.0f, 0.0f, shape, 15);
                this.callback.invoke(updated);
                break;
            case 3:
                // Each mask leaves one bit clear for the field being set: 29 clears bit 1 (first
                // float), 27 bit 2 and 23 bit 3, while 15 above clears bit 4 for the shape.
                updated = BackgroundStyle.copy$default(this.state, null, ((Number) obj).floatValue(), 0.0f, 0.0f, null, 29);
                this.callback.invoke(updated);
                break;
            case 4:
                updated = BackgroundStyle.copy$default(this.state, null, 0.0f, ((Number) obj).floatValue(), 0.0f, null, 27);
                this.callback.invoke(updated);
                break;
            default:
                updated = BackgroundStyle.copy$default(this.state, null, 0.0f, 0.0f, ((Number) obj).floatValue(), null, 23);
                this.callback.invoke(updated);
                break;
        }
        return y_2.a;
    }
}
