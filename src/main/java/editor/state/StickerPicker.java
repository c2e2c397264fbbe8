/*
 * Sheet state for the sticker picker. Its content is a composable lambda wrapping
 * StickerPickerContent kind 0 with the given callback. Only that callback takes part in equality,
 * hashing and toString.
 */
package editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StickerPicker extends SheetState {
    public final Function1 result;

    public StickerPicker(Function1 function1) {
        // Passes flags 510 and no callback of its own to the base, unlike the 414 that Speed and
        // TextEdit pass.
        super(new androidx.compose.runtime.internal.ComposableLambda(new StickerPickerContent(0, function1), true, 116257231), null, 510);
        this.result = function1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerPicker)) {
            return false;
        }
        StickerPicker stickerpicker = (StickerPicker) other;
        return Intrinsics.areEqual(result, stickerpicker.result);
    }

    @Override
    public int hashCode() {
        return result.hashCode();
    }

    @Override
    public String toString() {
        Function1 function1 = result;
        return "StickerPicker(result=" + function1 + ")";
    }
}
