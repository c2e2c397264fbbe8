/*
 * Three-argument callback with two behaviours chosen by kind. Kind 0 is the composable body of the
 * sticker picker sheet: it fills in change bits for its PlaybackComponent argument and calls
 * StickerPickerSheet with the stored onResult. Any other kind reads field c of the second
 * PointerInputChange, wraps it in an o1.c_2 and passes that to onResult. It ignores the other two
 * arguments.
 */
package editor.state;

import app.editor.ui2.EditorComposablesKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class StickerPickerContent implements Function3 {
    public final int kind;
    public final Function1 onResult;

    public StickerPickerContent(int kind, Function1 onResult) {
        this.kind = kind;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object first, Object obj, Object obj2) {
        Unit result;
        switch (this.kind) {
            case 0:
                PlaybackComponent banner = (PlaybackComponent) first;
                androidx.compose.runtime.Composer changed = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(banner, "it");
                // Bits 1 and 2 (mask 6) are filled only when the caller left both zero. They are
                // set to 4 or 2 from changed.f(banner).
                if ((intValue & 6) == 0) {
                    intValue |= changed.f(banner) ? 4 : 2;
                }
                // The body runs only when changed.S returns true. Its second argument is false
                // exactly when the flags masked by 19 equal 18, as for intValue 18 or 50.
                if (changed.S(intValue & 1, (intValue & 19) != 18)) {
                    // Only bits 1 to 3 of the flags are passed on.
                    EditorComposablesKt.StickerPickerSheet(banner, this.onResult, changed, intValue & 14);
                } else {
                    // Taken when changed.S returns false; StickerPickerSheet is then not called.
                    changed.V();
                }
                result = Unit.INSTANCE;
                break;
            default:
                PointerInputChange paneCoordinates = (PointerInputChange) first;
                PointerInputChange textLayoutCoordinates = (PointerInputChange) obj;
                o1.c_2 offset = (o1.c_2) obj2;
                long position = textLayoutCoordinates.c;
                o1.c_2 newOffset = new o1.c_2(position);
                this.onResult.invoke(newOffset);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
