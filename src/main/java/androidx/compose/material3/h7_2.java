package androidx.compose.material3;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * A class of no-argument lambdas R8 merged under this name: a captured value and a kind. Written
 * so far: kind 18, the legacy text field's "writeable" read that its input-session flow
 * (snapshotFlow in MediaJob kind 2) follows; kind 1, the speed sheet's curve (SpeedSheetContent
 * derives the curve editor's State of Curve2 from the sheet state); kinds 15 and 16, OverlayToolbar's
 * Replace dialog shown and hidden (the captured visibility state); kind 20, TimelineTrack's drag row
 * (the row under which the layers open a strip: the selected clip's row, -2 with none; rows below it
 * sit lower by the strip, as TimelineTrack.computeCueIndex reads them). The other kinds' callers
 * (EditorSheetContent 29) are not written yet and give null.
 */
public final class h7_2 implements Function0 {
    public final Object captured;
    public final int kind;

    public h7_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return ((app.editor.actions.SpeedState) ((State) this.captured).getValue()).curve;
            case 15:
                // OverlayToolbar's Replace button: shows its dialog.
                ((androidx.compose.runtime.MutableState) this.captured).setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 16:
                // The Replace dialog's dismiss: hides it.
                ((androidx.compose.runtime.MutableState) this.captured).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 18:
                return ((State) this.captured).getValue();
            case 20:
                return ((app.timeline.ClipsTimelineState) ((State) this.captured).getValue()).activeRow;
            default:
                return null;
        }
    }
}
