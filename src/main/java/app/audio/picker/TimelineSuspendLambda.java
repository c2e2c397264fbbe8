package app.audio.picker;

import app.timeline2.VideoClip;
import app.tracking.Tracking;
import app.tracking.TrackingWindow;

import com.lanvavia.editor.tracking.Tracking.HermiteMergeValidation;

import editor.state.PlaybackState;

/**
 * The combine step of ValueSelector kind 17 (the mapped playback, tracking and timeline states)
 * into the tracking toolbar's TrackingToolsState. Its body is in no file; written
 * from what the toolbar's buttons do at the playhead's time in the active clip's source (where
 * EditingActionLambda 17 / 18 and PlaybackAction put their operations): a run under way is
 * analyzing, the tracking state's loading flag loading; inWindow (Split) while the playhead lies
 * inside a tracked part, past its first anchor and before its last (where Tracking.splitWindow
 * splits); split (Delete, Filter, Edit) while a tracked part holds the playhead; connect null
 * where the parts on either side can be joined, else the message of why not
 * (Tracking.validateWindowMerge); clear while the tracking has a part. expand and reset are read
 * by no button.
 */
public final class TimelineSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public TimelineSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object completion) {
        app.tracking.TrackingState state = (app.tracking.TrackingState) second;
        Tracking tracking = state.tracking;
        VideoClip clip = ((PlaybackState) first).activeClip;
        boolean inWindow = false;
        boolean split = false;
        Integer connect = HermiteMergeValidation.NO_LEFT_WINDOW.messageRes;
        if (tracking != null && clip != null) {
            long sourceUs = clip.toSource(((PlaybackState) first).positionUs);
            TrackingWindow window = tracking.getWindow(sourceUs);
            split = tracking.containsPosition(sourceUs);
            inWindow = split && (Long) window.anchors.firstKey() < sourceUs && (Long) window.anchors.lastKey() > sourceUs;
            HermiteMergeValidation merge = tracking.validateWindowMerge(sourceUs);
            connect = merge == HermiteMergeValidation.SUCCESS ? null : merge.messageRes;
        }
        boolean clear = tracking != null && !tracking.windows.isEmpty();
        return new TrackingToolsState(inWindow, split, connect, state.hasTrackingStart(), state.isLoading, false, false, clear);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return result;
    }
}
