/*
 * Pushes navigation changes into a produceState value. Kind 0 takes a ChildStack and stores its
 * active child. Any other kind takes a ChildSlot and stores the slot child's instance cast to
 * PaywallComponent, or null when the slot is empty.
 */
package app.root;

import app.playback.PaywallComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ProduceStateScope;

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
                com.arkivanov.decompose.Child.Created activeChild = ((com.arkivanov.decompose.router.stack.ChildStack) obj).getActive();
                this.state.setValue(activeChild);
                return Unit.INSTANCE;
            default:
                com.arkivanov.decompose.Child.Created slotChild = ((com.arkivanov.decompose.router.slot.ChildSlot) obj).getChild();
                this.state.setValue(slotChild != null ? (PaywallComponent) slotChild.getInstance() : null);
                return Unit.INSTANCE;
        }
    }
}
