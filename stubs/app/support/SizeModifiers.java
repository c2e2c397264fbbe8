// Stand-in for Compose ui's Modifier.clip(shape) under the name app.support.SizeModifiers.a (the
// blend-mode row clips its tiles through it): hands on to the stand-in's clip, like kb_2.
package app.support;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class SizeModifiers {
    public static Modifier a(Modifier modifier, Shape shape) {
        return kb_2.a(modifier, shape);
    }
}
