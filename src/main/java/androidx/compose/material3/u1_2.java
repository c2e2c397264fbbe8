package androidx.compose.material3;

import androidx.compose.foundation.text.TextDragObserver;
import o1.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas that R8 merged into one class; kind picks the body. Kind 15 is foundation's
 * drag observer hook (detectDragGesturesWithObserver's onDrag: the drag amount goes to the
 * observer). Kind 20 is the overlay transform callback PlaybackController hands its presenters (its
 * body was in no file). The body of kind 24 (the Recomposer's apply observer) is not in the first
 * commit: it does nothing. Kind 19 (built with the caller's changed flags) restarts
 * ErrorDialogState.renderDialogs.
 */
public final class u1_2 implements Function2 {
    public final int kind;
    public final Object owner;

    public final int changed;

    public u1_2(Object ownerVal, int i) {
        this.kind = i;
        this.owner = ownerVal;
        this.changed = 0;
    }

    public u1_2(Object ownerVal, int changed, int i) {
        this.kind = i;
        this.owner = ownerVal;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object arg2) {
        switch (this.kind) {
            case 15:
                ((TextDragObserver) this.owner).e(((c_2) arg2).a);
                return Unit.INSTANCE;
            case 19:
                ((app.files.ErrorDialogState) this.owner).renderDialogs(x0.b_2.D(this.changed | 1), (androidx.compose.runtime.Composer) arg);
                return Unit.INSTANCE;
            case 20: {
                // The overlay transform callback PlaybackController hands its presenters
                // (PresenterConfigurer kind 0): the keyframe a drag, pinch or twist on the preview
                // left becomes the overlay's position at the playhead (at the keyframe the editor
                // has picked, if any), as one history step.
                editor.state.PlaybackComponent component = ((editor.state.PlaybackController) this.owner).host;
                app.timeline2.Clip2 overlay = (app.timeline2.Clip2) arg;
                long playheadUs = ((editor.state.PlaybackState) component.playbackState.flow.getValue()).positionUs;
                kotlin.jvm.functions.Function0 picked = component.repository.keyframePositionProvider;
                Long keyframeUs = picked != null ? (Long) picked.invoke() : null;
                app.timeline2.KeyframesProperty position = overlay.getPosition().withKeyframe(keyframeUs, (app.timeline2.Keyframe) arg2, overlay.localTime(playheadUs));
                // Mask 1015 keeps every field of the overlay but its position.
                app.timeline2.Clip2 moved = app.timeline2.Clip2.copyWith(overlay, null, 0L, 0L, position, 0, null, null, null, null, null, 1015);
                component.getHistoryController().execute(new app.history.update.UpdateOverlay(overlay, moved, playheadUs, playheadUs, com.lanvavia.app.R.string.history_position));
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
