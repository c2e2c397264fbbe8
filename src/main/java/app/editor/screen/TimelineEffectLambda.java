/*
 * Suspend lambda with two behaviours picked by kind; each call takes two values plus a
 * continuation. Kind 0 maps a visibility state and a tracking state to a pair of an icon and a
 * click action. While tracking, the pair holds a settings action; otherwise it holds a visibility
 * action whose icon and runner depend on whether the item is visible. Kind 1 writes the overlay
 * controller's start and end values into an overlay view and cancels any job stored for that view;
 * if the controller has a scope, it launches a new job and stores it under the view. Both kinds of
 * invoke create a new instance, fill subject and argument, and then run invokeSuspend.
 */
package app.editor.screen;

import app.anim.EditorActionRunner;

import androidx.compose.foundation.text.selection.l1_2;
import androidx.compose.foundation.text.selection.n1_2;

import app.base.BaseViewModel;

import kotlinx.coroutines.Job;

import com.lanvavia.app.R;

import editor.OverlayController;
import editor.state.PlaybackComponent;
import editor.VisibilityState;

import java.util.LinkedHashMap;

import overlay.BaseOverlayView;

import app.tracking.TrackingState;

import view.CanvasView;

public final class TimelineEffectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * The second value passed to invoke: the tracking state for kind 0, the update callback for
     * kind 1.
     */
    public Object argument;
    /**
     * The first value passed to invoke: the visibility state for kind 0, the overlay view for kind
     * 1.
     */
    public Object subject;
    public final int kind;
    /**
     * Cast to PlaybackComponent for kind 0 and to OverlayController for kind 1, so the instance
     * passed in must match the kind.
     */
    public final BaseViewModel viewModel;

    public TimelineEffectLambda(BaseViewModel viewModel, kotlin.coroutines.Continuation completion, int kind) {
        super(3, completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                {
                    VisibilityState visibilityState = (VisibilityState) first;
                    TrackingState trackingState = (TrackingState) second;
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) third;
                    // Each call works on its own copy, so the values stored in subject and
                    // argument never leak between calls.
                    TimelineEffectLambda lambda = new TimelineEffectLambda((PlaybackComponent) viewModel, completion, 0);
                    lambda.subject = visibilityState;
                    lambda.argument = trackingState;
                    return lambda.invokeSuspend(ak.y_2.a);
                }
            default:
                {
                    BaseOverlayView overlayView = (BaseOverlayView) first;
                    kotlin.jvm.functions.Function1 onUpdate = (kotlin.jvm.functions.Function1) second;
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) third;
                    TimelineEffectLambda lambda = new TimelineEffectLambda((OverlayController) viewModel, completion, 1);
                    lambda.subject = overlayView;
                    lambda.argument = onUpdate;
                    kotlin.Unit unit = ak.y_2.a;
                    // The result is dropped and Unit is returned; kind 1's invokeSuspend returns
                    // Unit as well.
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        kotlin.Pair action = null;
        BaseViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    PlaybackComponent editor = (PlaybackComponent) viewModel;
                    VisibilityState visibilityState = (VisibilityState) this.subject;
                    TrackingState trackingState = (TrackingState) argument;
                    ak.a_2.e(result);
                    // Tracking takes priority over visibility, and the later branches repeat the
                    // !isTracking test, so isTracking() can be called up to three times.
                    if (trackingState.isTracking()) {
                        // Example: while tracking, the result is (ic_settings, l1_2 over the
                        // tracking state and editor); when not tracking and visible it is
                        // (ic_visibility, runner 16); when hidden it is (ic_visibility_off, runner
                        // 17).
                        Integer icon = new Integer(R.drawable.ic_settings);
                        l1_2 onClick = new l1_2(17, trackingState, editor);
                        action = new kotlin.Pair(icon, onClick);
                    } else if (!trackingState.isTracking() && visibilityState.visible) {
                        Integer icon = new Integer(R.drawable.ic_visibility);
                        EditorActionRunner onClick = new EditorActionRunner(editor, 16);
                        action = new kotlin.Pair(icon, onClick);
                    } else if (!trackingState.isTracking() && !visibilityState.visible) {
                        Integer icon = new Integer(R.drawable.ic_visibility_off);
                        EditorActionRunner onClick = new EditorActionRunner(editor, 17);
                        action = new kotlin.Pair(icon, onClick);
                    }
                    return action;
                }
            default:
                {
                    OverlayController controller = (OverlayController) viewModel;
                    LinkedHashMap jobs = controller.jobs;
                    CanvasView overlayView = (BaseOverlayView) this.subject;
                    kotlin.jvm.functions.Function1 onUpdate = (kotlin.jvm.functions.Function1) argument;
                    ak.a_2.e(result);
                    CanvasView target;
                    // target is just overlayView, so a null view skips the value push but still
                    // goes through the job handling below.
                    if (overlayView != null) {
                        target = overlayView;
                    } else {
                        target = null;
                    }
                    if (target != null) {
                        // refresh() runs after each write, so the view refreshes once with only
                        // the new start value and again with both values.
                        target.startValue = controller.startValue;
                        target.refresh();
                        target.endValue = controller.endValue;
                        target.refresh();
                    }
                    // Any earlier job for the same view is cancelled before a replacement is
                    // stored, so this path keeps at most one live job per view; a null view is an
                    // ordinary key in LinkedHashMap.
                    Job previousJob = (Job) jobs.get(overlayView);
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    app.root.CoroutineScopeHolder scope = controller.scope;
                    // With no scope, the old job is still cancelled but its entry stays in jobs,
                    // and no new job starts.
                    if (scope != null) {
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = cl.n0_2.a;
                        jobs.put(overlayView, cl.d0_2.A(scope, jl.c_2.A, null, new n1_2(onUpdate, null, 23), 2));
                    }
                    return ak.y_2.a;
                }
        }
    }
}
