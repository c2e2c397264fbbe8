package app.editor.screen;

import editor.state.SelectionState;

/**
 * The combine step of EditorCallback kinds 0 and 1 (keyframes, timeline selection and tracking
 * state to one Boolean; kind 0 takes the keyframes first, kind 1 the selection first). The first
 * commit's body for it is TimelineStateCheck, which reads members no class holds; this one answers
 * whether the timeline selection is active (kind 0) or not (kind 1).
 */
public final class OverlayToolbarState extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int kind;

    public OverlayToolbarState(int arity, kotlin.coroutines.Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        Object selection = kind == 0 ? second : first;
        boolean active = selection instanceof SelectionState && ((SelectionState) selection).isActive();
        return kind == 0 ? active : !active;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return result;
    }
}
