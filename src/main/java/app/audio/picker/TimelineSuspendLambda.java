package app.audio.picker;

/**
 * The combine step of ValueSelector kind 17 (the mapped playback, tracking and timeline states)
 * into the tracking toolbar's TrackingToolsState. The first commit holds no body for it: only what
 * the tracking state says is read (a run under way is analyzing, its loading flag loading); the
 * other flags stay off, so the toolbar's buttons stay disabled.
 */
public final class TimelineSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public TimelineSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object completion) {
        app.tracking.TrackingState tracking = (app.tracking.TrackingState) second;
        return new TrackingToolsState(false, false, null, tracking.hasTrackingStart(), tracking.isLoading, false, false, false);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return result;
    }
}
