package app.root;

import app.playback.PaywallComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ProduceStateScope;

/**
 * Kind 0 receives childStack updates and stores the active child. Any other kind receives
 * childSlot updates and stores the child's PaywallComponent.
 */
public final class StateUpdater implements Function1 {
    public final int kind;
    public final ProduceStateScope state;

    public StateUpdater(ProduceStateScope mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                aa.a_2 activeChild = ((ia.a_2) obj).a;
                this.state.setValue(activeChild);
                return Unit.INSTANCE;
            default:
                aa.a_2 slotChild = ((ha.a_2) obj).a;
                // An empty slot resets state to null.
                this.state.setValue(slotChild != null ? (PaywallComponent) slotChild.b : null);
                return Unit.INSTANCE;
        }
    }
}
