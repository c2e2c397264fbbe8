// Stand-in for Compose ui's Modifier.clip(shape) under the decompiled name xc.kb_2.a
// (the decompiled Java and Kotlin clip a modifier to a shape through it): hands on to the stand-in's
// clip.
package xc;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawKt;
import androidx.compose.ui.graphics.Shape;

public final class kb_2 {
    public static Modifier a(Modifier modifier, Shape shape) {
        return DrawKt.clip(modifier, shape);
    }
}
