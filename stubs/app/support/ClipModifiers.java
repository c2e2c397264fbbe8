// Stand-in for Compose ui's Modifier.clip(shape) under the name PlayerControls calls it by
// (app.support.ClipModifiers.clip): hands on to the stand-in's clip, as xc.kb_2 does.
package app.support;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawKt;
import androidx.compose.ui.graphics.Shape;

public final class ClipModifiers {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return DrawKt.clip(modifier, shape);
    }
}
