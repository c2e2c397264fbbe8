package app.decoder.playback;

import app.timeline2.MediaSource;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Suspend lambda that pairs an action with the clip, or with null when the clip is not kept.
 */
public final class ClipActionLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    /** Current clip reference */
    public MediaSource clipInfo;

    /** Whether the clip is kept */
    public boolean keepClip;

    /** The action modifier being processed */
    public RenderOverrides action;

    /**
     * arity is 4: three values plus the continuation, matching Function4.
     */
    public ClipActionLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object clipInfo, Object keepClip, Object action, Object continuation) {
        MediaSource clip = (MediaSource) clipInfo;
        boolean keep = (Boolean) keepClip;
        RenderOverrides modifier = (RenderOverrides) action;
        Continuation completion = (Continuation) continuation;
        // A fresh instance per call keeps concurrent invocations from sharing clipInfo, keepClip
        // and action.
        ClipActionLambda instance = new ClipActionLambda(4, completion);
        instance.clipInfo = clip;
        instance.keepClip = keep;
        instance.action = modifier;
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MediaSource clipInfo = this.clipInfo;
        boolean keepClip = this.keepClip;
        RenderOverrides action = this.action;
        // Rethrows if result carries a failure. Otherwise it returns at once and never suspends.
        ResultKt.throwOnFailure(result);
        // When keepClip is false the second value is null, giving (action, null).
        return new Pair(action, keepClip ? clipInfo : null);
    }
}
