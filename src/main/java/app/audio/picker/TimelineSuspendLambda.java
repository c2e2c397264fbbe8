package app.audio.picker;

/**
 * The combine step of ValueSelector kind 17 (the mapped playback, tracking and timeline states).
 * The first commit holds no body for it: the three values are handed on as a Triple.
 */
public final class TimelineSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public TimelineSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object completion) {
        return new kotlin.Triple(first, second, third);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return result;
    }
}
