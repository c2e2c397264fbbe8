// Stand-in for Compose foundation's Spacer under the decompiled name b0.d_2.b (modifier,
// composer), and a = a box's content step (modifier, alignment, content): the content is composed.
package b0;

import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class d_2 {
    public static void a(Modifier modifier, androidx.compose.ui.Alignment alignment, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, changed & 0xe);
    }

    public static void b(Modifier modifier, Composer composer) {
        LayoutsKt.Spacer(modifier, composer, 0);
    }
}
