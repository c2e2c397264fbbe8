package app.editor.screen;

import editor.state.PlaybackComponent;

/**
 * The combine step of EditorCallback kind 2 (the timeline state and the tracking state). The first
 * commit's body for it is TimelineEffectLambda kind 0, outside the build; this one hands the
 * tracking state on.
 */
public final class ScrollUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final PlaybackComponent editor;
    public final int kind;

    public ScrollUpdate(PlaybackComponent editor, kotlin.coroutines.Continuation completion, int kind) {
        super(3, completion);
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return second;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return result;
    }
}
