package editor.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launch block SwitchThunk (case 13) starts on the playback component's scope after the aspect
 * ratio changes (kind 7). No file holds its body, so it ends at once.
 */
public final class FeedLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackComponent component;
    public final int kind;

    public FeedLoadCoroutine(PlaybackComponent component, Continuation completion, int kind) {
        super(2, completion);
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FeedLoadCoroutine(this.component, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FeedLoadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
