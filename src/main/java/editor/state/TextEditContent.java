/*
 * Composable body of the text edit sheet. It fills in change bits for its PlaybackComponent
 * argument. It then calls TextStyleEditorKt.editorPanel with the stored clip and autoFocus flag,
 * or calls composer.V() when composer.S returns false.
 */
package editor.state;

import app.editor.callbacks.TextStyleEditorKt;
import app.timeline2.TextClip;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextEditContent implements Function3 {
    public final boolean autoFocus;
    public final TextClip text;

    public TextEditContent(TextClip textClip, boolean autoFocus) {
        this.text = textClip;
        this.autoFocus = autoFocus;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        PlaybackComponent playbackComponent = (PlaybackComponent) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(playbackComponent, "it");
        // Bits 1 and 2 are set to 4 or 2 from composer.f only when the caller left them zero.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(playbackComponent) ? 4 : 2;
        }
        if (composer.S(intValue & 1, (intValue & 19) != 18)) {
            // intValue & 14 passes on bits 1 to 3 only.
            TextStyleEditorKt.editorPanel(playbackComponent, this.text, this.autoFocus, composer, intValue & 14);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
