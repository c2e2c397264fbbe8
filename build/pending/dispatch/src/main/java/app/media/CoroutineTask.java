package app.media;

import app.playback.ErrorStateLambda;
import app.playback.PaywallComponent;
import app.playback.PaywallState;
import com.lanvavia.paywall.PaywallRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.lanvavia.paywall.PayException;
import kotlinx.coroutines.CoroutineScope;
import paywall.billing.PaywallOffer;

/**
 * Merged coroutine bodies launched by their owners; kind picks the body. Kind 22 loads the
 * paywall's offer (PaywallComponent): the offer with its yearly plan selected, or the failure as
 * the state's error.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;
    public int label;

    public CoroutineTask(Object owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoroutineTask(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaywallComponent component = (PaywallComponent) this.owner;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        PaywallOffer offer;
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = PaywallRepository.INSTANCE.loadOffer(this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            offer = (PaywallOffer) result;
        } catch (Exception e) {
            // A billing failure is shown as it is; anything else as an unknown one.
            PayException error = e instanceof PayException ? (PayException) e
                    : new PayException(String.valueOf(e.getMessage()), PayException.Reason.UNKNOWN);
            component.dispatch(new ErrorStateLambda(error, 0));
            return Unit.INSTANCE;
        }
        PaywallOffer loaded = offer;
        component.dispatch(state -> PaywallState.copy((PaywallState) state, loaded, loaded.yearly, null, 0));
        return Unit.INSTANCE;
    }
}
