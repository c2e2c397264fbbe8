/*
 * Suspend lambda with two behaviours selected by mode, run through the usual Kotlin sequence.
 * invoke calls create, which makes a fresh instance with the same mode and view model and stores
 * the argument in value; invoke then runs invokeSuspend on that instance. Mode 0 pushes a
 * TrackingState into the view model's overlay view. Mode 1 takes a VideoClip and dispatches
 * TrackingUpdater mode 1 carrying the clip's tracking. Neither branch suspends, so each call
 * finishes in that single step.
 */
package app.tracking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.session.TrackingOverlayView;
import app.timeline2.VideoClip;

public final class TrackingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create, which invokeSuspend reads back; its type depends on
     * mode.
     */
    public Object value;
    public final int mode;
    public final LayerController viewModel;

    public TrackingCoroutine(LayerController viewModel, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override // pk.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return ((TrackingCoroutine) create((TrackingState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TrackingCoroutine) create((VideoClip) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // gk.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        switch (mode) {
            case 0:
                TrackingCoroutine trackingCoroutine = new TrackingCoroutine(viewModel, completion, 0);
                trackingCoroutine.value = obj;
                return trackingCoroutine;
            default:
                TrackingCoroutine trackingCoroutine2 = new TrackingCoroutine(viewModel, completion, 1);
                trackingCoroutine2.value = obj;
                return trackingCoroutine2;
        }
    }

    @Override // gk.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0:
                TrackingState state = (TrackingState) this.value;
                // Rethrows if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                TrackingOverlayView trackingOverlayView = this.viewModel.overlay;
                // Without an attached overlay the state is simply not delivered; otherwise the
                // view stores it and its callback runs.
                if (trackingOverlayView != null) {
                    trackingOverlayView.editSession = state;
                    trackingOverlayView.invokeCallback();
                }
                return Unit.INSTANCE;
            default:
                VideoClip videoClip = (VideoClip) this.value;
                ResultKt.throwOnFailure(obj);
                // A null clip dispatches a null tracking, which clears the state's tracking.
                this.viewModel.dispatch(new TrackingUpdater(videoClip != null ? videoClip.tracking : null, 1));
                return Unit.INSTANCE;
        }
    }
}
