/*
 * Computes toolbar state from the playback position and the current selection as a three-argument
 * suspend function. invoke creates a fresh instance per call, stores the two inputs in scope and
 * snapshot, and runs invokeSuspend directly. There is no suspension point inside, so the result
 * comes back synchronously. Kind 0 derives the audio toolbar state; any other kind derives the
 * overlay toolbar state.
 */
package app.audio.picker;

import app.timeline2.AudioClip;
import app.timeline2.Clip;
import app.timeline2.Clip3;
import app.timeline2.ImageClip;
import app.timeline2.TextClip;
import app.timeline2.VideoClip;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import editor.state.PlaybackState;
import editor.state.SelectionState;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;
import kotlin.Unit;

public final class StateCheckSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public SelectionState snapshot;
    public PlaybackState scope;
    // 0 checks the audio selection, anything else the overlay selection.
    public final int kind;

    public StateCheckSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PlaybackState playbackState = (PlaybackState) obj;
        SelectionState selectionState = (SelectionState) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (this.kind) {
            case 0:
                StateCheckSuspendLambda stateCheckSuspendLambda = new StateCheckSuspendLambda(3, continuation, 0);
                stateCheckSuspendLambda.scope = playbackState;
                stateCheckSuspendLambda.snapshot = selectionState;
                return stateCheckSuspendLambda.invokeSuspend(Unit.INSTANCE);
            default:
                StateCheckSuspendLambda stateCheckSuspendLambda2 = new StateCheckSuspendLambda(3, continuation, 1);
                stateCheckSuspendLambda2.scope = playbackState;
                stateCheckSuspendLambda2.snapshot = selectionState;
                return stateCheckSuspendLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackState state = this.scope;
                SelectionState selectionState = this.snapshot;
                // throwOnFailure rethrows when the resumed value is a failed Result; otherwise obj
                // is replaced by the computed state and returned.
                ResultKt.throwOnFailure(obj);
                AudioClip audio = selectionState.audio;
                if (audio == null) {
                    obj = EditingToolbar.DefaultState;
                    break;
                } else {
                    long j = state.positionUs;
                    long timelineLength = audio.getTimelineLength();
                    long j2 = 100000;
                    // The first flag is true only when the playhead is at least 100000 past the
                    // clip's positionUs and at least 100000 before getTimelineLength(). E.g. a
                    // start of 1,000,000 and a length of 5,000,000 give true for positions
                    // 1,100,000 through 4,900,000. The second flag is true for a volume of exactly
                    // 0.
                    obj = new EditingAudioState(j <= timelineLength - j2 && state.positionUs >= audio.positionUs + j2, audio.volume == 0.0f);
                    break;
                }
            default:
                PlaybackState state2 = this.scope;
                SelectionState selectionState2 = this.snapshot;
                ResultKt.throwOnFailure(obj);
                Clip clip = selectionState2.overlay;
                if (clip == null) {
                    obj = OverlayToolbar.defaultState;
                    break;
                } else {
                    long j3 = state2.positionUs;
                    long timelineLength2 = clip.getTimelineLength();
                    long j4 = 100000;
                    boolean z = j3 <= timelineLength2 - j4 && state2.positionUs >= clip.getPositionUs() + j4;
                    boolean z2 = clip instanceof Clip3;
                    // Uses the same position window as the audio case, then type checks for image,
                    // text, Clip3 and VideoClip. The mute flag is a Boolean only for Clip3 clips
                    // and null for all others, and the audio flag is false for every clip that is
                    // not a VideoClip.
                    obj = new EditingOverlyState(z, clip instanceof ImageClip, clip instanceof TextClip, z2 ? Boolean.valueOf(((Clip3) clip).getVolume() == 0.0f) : null, z2, clip instanceof VideoClip ? ((VideoClip) clip).hasAudio : false);
                    break;
                }
        }
        return obj;
    }
}
