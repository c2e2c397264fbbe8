/*
 * Combines two flow values into one toolbar state, with caseIndex choosing which pair it expects.
 * Index 0 turns a PlaybackState and a TimelineState into an EditingState for the active clip. Any
 * other index turns an EditorState and a TrackingState into a Boolean. invoke builds a fresh
 * instance per call, stores both inputs on it and runs invokeSuspend at once, so the result comes
 * back directly without suspending.
 */
package app.audio.picker;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import app.timeline2.TimelineState;
import app.timeline2.VideoClip;

import app.tracking.TrackingState;

import editor.state.EditorState;
import editor.state.PlaybackState;

public final class EditingSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * invoke writes both inputs immediately before invokeSuspend reads them; using a new instance
     * per call keeps separate combinations from sharing these fields.
     */
    public Object secondInput;
    public Object firstInput;
    public final int caseIndex;
    public EditingSuspendLambda(int numParams, Continuation completion, int index) {
        super(numParams, completion);
        this.caseIndex = index;
    }




    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                PlaybackState controller = (PlaybackState) this.firstInput;
                TimelineState editor = (TimelineState) this.secondInput;
                ResultKt.throwOnFailure(obj);
                VideoClip clip = controller.activeClip;
                if (clip == null) {
                    // Without an active clip, the shared ClipToolbar.defaultState is returned
                    // instead of a new EditingState.
                    return ClipToolbar.defaultState;
                }
                boolean muteClicked = clip.isMuted;
                long openedTime = controller.getClipPositionUs();
                long fadeDuration = clip.endInClipUs;
                long range = clip.frameDurationUs;
                boolean allowed = true;

                long animationDuration = range * 2;
                // Split is allowed only at least two frame durations away from both clip edges.
                // Example: start 0, end 1000000 and frame 33333 give allowed positions 66666 to
                // 933334, so a position of 50000 disables split.
                if (!(openedTime <= fadeDuration - animationDuration && openedTime >= clip.startInClipUs + animationDuration)) allowed = false;
                // Delete is offered only when the timeline holds more than one clip.
                return new EditingState(allowed, editor.clips.size() > 1, muteClicked, clip.hasAudio);
            default:
                EditorState editorState = (EditorState) this.firstInput;
                TrackingState state = (TrackingState) this.secondInput;
                ResultKt.throwOnFailure(obj);
                // True only outside fullscreen and when no tracking exists.
                return !editorState.fullscreen && !state.hasTracking();

        }
    }

    @Override
    public final Object invoke(Object playbackState, Object timelineState, Object p2) {
        switch (this.caseIndex) {
            case 0:
                EditingSuspendLambda pagerStateProvider = new EditingSuspendLambda(3, (Continuation) p2, 0);
                pagerStateProvider.firstInput = playbackState;
                pagerStateProvider.secondInput = timelineState;
                return pagerStateProvider.invokeSuspend(Unit.INSTANCE);
            default:
                EditingSuspendLambda controller = new EditingSuspendLambda(3, (Continuation) p2, 1);
                controller.firstInput = playbackState;
                controller.secondInput = timelineState;
                return controller.invokeSuspend(Unit.INSTANCE);


        }
    }
}
