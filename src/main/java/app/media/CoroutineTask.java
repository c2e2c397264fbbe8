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
import androidx.compose.ui.node.i1_2;
import app.anim.DispatchLambda;
import compose.coroutines.LayoutModifierNode;

/**
 * Merged coroutine bodies launched by their owners; kind picks the body. Kind 22 loads the
 * paywall's offer (PaywallComponent): the offer with its yearly plan selected, or the failure as
 * the state's error. Kind 11 is the bring-into-view responder's own half (LaunchedSuspend): the
 * child's rect in the node (LayoutModifierNode.lookupPlaceable); the host attaches no node, so
 * there is none and nothing scrolls.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object second;
    public final Object third;
    public final int kind;
    public int label;

    public CoroutineTask(Object owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.second = null;
        this.third = null;
        this.kind = kind;
    }

    public CoroutineTask(Object owner, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoroutineTask(this.owner, this.second, this.third, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 11) {
            ResultKt.throwOnFailure(result);
            LayoutModifierNode.lookupPlaceable((LayoutModifierNode) this.owner, (i1_2) this.second, (DispatchLambda) this.third);
            return Unit.INSTANCE;
        }
        if (this.kind == 21) {
            // PaywallSheet's dismiss effect (progress, onDismissRequest, the dismiss flag), run
            // each time the flag flips: once it is set, the sheet slides out (progress to 1) and
            // the request is passed on.
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                if (!((Boolean) ((androidx.compose.runtime.MutableState) this.third).getValue())) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (t.c_2.c((t.c_2) this.owner, Float.valueOf(1.0F), null, null, this, 14) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            ((kotlin.jvm.functions.Function0) this.second).invoke();
            return Unit.INSTANCE;
        }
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
