// Stand-in for Compose animation's ContentTransform under the decompiled name s.b0_2 (the enter and
// exit transitions of an AnimatedContent change): the stand-in's ContentTransform.
package s;

import androidx.compose.animation.ContentTransform;

public final class b0_2 extends ContentTransform {
    public b0_2(j0_2 enter, k0_2 exit) {
        super(enter, exit);
    }
}
