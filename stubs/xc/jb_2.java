// Stand-in for Compose ui's Modifier.alpha(alpha) under the decompiled name xc.jb_2.a.
package xc;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawKt;

public final class jb_2 {
    private jb_2() {
    }

    public static Modifier a(Modifier modifier, float alpha) {
        return DrawKt.alpha(modifier, alpha);
    }
}
