/*
 * Suspend lambda that turns a keyframes state, an editor UI state and a tracking state into a
 * Boolean; kind selects both the argument order and the test. Kind 0 takes keyframes, UI state and
 * tracking in that order. It is true when keyframes are active and the UI state allows keyframe
 * editing, when the selection is editable and unlocked, or when something is tracked. Kind 1 takes
 * UI state, keyframes and tracking. It is true only when keyframes are absent or inactive, nothing
 * is selected and nothing is tracked. Each invoke builds a new instance and runs invokeSuspend
 * directly.
 */
package app.editor.screen;

import editor.EditorUiState;
import editor.Selection;

import app.editor.ui2.KeyframesState;

import app.tracking.TrackingState;

public final class TimelineStateCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public KeyframesState keyframes;
    public TrackingState tracking;
    public EditorUiState uiState;
    public final int kind;

    /**
     * arity goes to SuspendLambda; both invoke branches pass 4, matching three values plus a
     * continuation.
     */
    public TimelineStateCheck(int arity, kotlin.coroutines.Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 takes the keyframes state first, while kind 1 takes the UI state
                    // first, so callers must pass arguments in the order for their kind.
                    KeyframesState keyframesState = (KeyframesState) first;
                    EditorUiState editorUiState = (EditorUiState) second;
                    TrackingState trackingState = (TrackingState) third;
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) fourth;
                    TimelineStateCheck check = new TimelineStateCheck(4, completion, 0);
                    check.keyframes = keyframesState;
                    check.uiState = editorUiState;
                    check.tracking = trackingState;
                    return check.invokeSuspend(ak.y_2.a);
                }
            default:
                {
                    EditorUiState editorUiState = (EditorUiState) first;
                    KeyframesState keyframesState = (KeyframesState) second;
                    TrackingState trackingState = (TrackingState) third;
                    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) fourth;
                    TimelineStateCheck check = new TimelineStateCheck(4, completion, 1);
                    check.uiState = editorUiState;
                    check.keyframes = keyframesState;
                    check.tracking = trackingState;
                    return check.invokeSuspend(ak.y_2.a);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    KeyframesState keyframesState = keyframes;
                    EditorUiState editorUiState = this.uiState;
                    TrackingState trackingState = tracking;
                    ak.a_2.e(result);
                    boolean matches = true;
                    // The UI state must be non-null here, and tracking must be non-null whenever
                    // the selection test holds. Example: no keyframes plus an editable, unlocked
                    // selection gives true; no keyframes, no selection and nothing tracked gives
                    // false.
                    if (keyframesState == null || !keyframesState.active || !editorUiState.canEditKeyframes()) {
                        Selection selection = editorUiState.selection;
                        if ((selection == null || !selection.editable || editorUiState.locked)
                                && trackingState.trackedObject == null) {
                            matches = false;
                        }
                    }
                    return matches;
                }
            default:
                {
                    EditorUiState editorUiState = this.uiState;
                    KeyframesState keyframesState = keyframes;
                    TrackingState trackingState = tracking;
                    ak.a_2.e(result);
                    // Example: no keyframes, no selection and nothing tracked gives true; any
                    // selection, an active keyframes state or a tracked object gives false.
                    return (keyframesState == null || !keyframesState.active) && editorUiState.selection == null
                            && trackingState.trackedObject == null;
                }
        }
    }
}
