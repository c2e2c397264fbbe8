package androidx.compose.material3.internal;

import composition.ContentHost;
import composition.ScopeCloseable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The block ContentHost.run runs under its mutex (kind 6): the closeable becomes the host's current
 * scope until its close signal arrives, and the scope is cleared however the block ends.
 */
public final class n_2 extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final Object first;
    public final Object second;
    public final int kind;

    public n_2(Object first, Object second, Continuation continuation, int kind) {
        super(1, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new n_2(this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((n_2) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContentHost host = (ContentHost) this.first;
        ScopeCloseable scopeCloseable = (ScopeCloseable) this.second;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                host.currentScope.setValue(scopeCloseable);
                this.label = 1;
                Object received = scopeCloseable.closeSignal.receive(this);
                if (received == suspended) {
                    return suspended;
                }
            } else if (this.label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            host.currentScope.setValue(null);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            host.currentScope.setValue(null);
            throw th;
        }
    }
}
