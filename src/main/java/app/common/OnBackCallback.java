/*
 * Back callback whose perform runs whatever Function0 the action State holds at that moment.
 * Updating the State swaps the handler without replacing the callback.
 */
package app.common;

import kotlin.jvm.functions.Function0;

import navigation.ActionFactory;

import androidx.compose.runtime.State;

public final class OnBackCallback extends ActionFactory {

    public final State action;

    public OnBackCallback(boolean enabled, State action) {
        super(enabled);
        this.action = action;
    }

    @Override
    public final void perform() {
        ((Function0) action.getValue()).invoke();
    }
}
