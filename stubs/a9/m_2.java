// Stand-in for the block Compose material3's BasicTooltip launches when its anchor's focus
// changes, under the decompiled name a9.m_2 (selection.m1_2 kind 4 launches it): a focused anchor
// shows the tooltip (user-input priority), an unfocused one dismisses it.
package a9;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.material3.p7_2;
import androidx.compose.ui.focus.FocusStateImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class m_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusStateImpl focusState;
    public final p7_2 state;
    public final int kind;
    public int label;

    public m_2(FocusStateImpl focusState, p7_2 state, Continuation continuation, int kind) {
        super(2, continuation);
        this.focusState = focusState;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new m_2(this.focusState, this.state, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((m_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.focusState.a()) {
                    this.label = 1;
                    if (this.state.c(MutatePriority.UserInput, this) == suspended) {
                        return suspended;
                    }
                } else {
                    this.state.a();
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
