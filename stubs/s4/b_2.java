// Stand-in for Compose foundation's Canvas(modifier, onDraw) under the decompiled name s4.b_2.a
// (TimelineTrack's track canvas; the DrawScope block is the onDraw). The same decompiled name also
// holds media3's AudioManagerCompat.audioManager as the static field `a` (DispatchTask kind 3).
package s4;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static android.media.AudioManager a;

    private b_2() {
    }

    public static void a(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed & 0x7e);
    }
}
