package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.base.BaseViewModel;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A state flow read in composition through a selector: the state holds the selector's answer for
 * the flow's current value, and follows the flow.
 */
public abstract class qc_2 {
    public static final State b(StateFlow flow, Function1 selector, Composer composer) {
        State collected = x0.b_2.m(flow, composer);
        return x0.b_2.u(selector.invoke(collected.getValue()));
    }

    /**
     * The flow that builder makes of owner (made again when owner changes), collected in
     * composition: initial until it emits.
     */
    public static final State e(Object owner, Object initial, Function1 builder, Composer composer, int changed) {
        boolean invalid = composer.f(owner);
        Object flow = composer.P();
        if (invalid || flow == Composer.Empty) {
            flow = builder.invoke(owner);
            composer.l0(flow);
        }
        return x0.b_2.l((Flow) flow, initial, null, composer, 0, 2);
    }

    /**
     * A view model's state passed through selector, as state: the selector's answer for the
     * current state, then for each state the view model publishes.
     */
    public static final MutableState d(Object viewModel, Function1 selector, Composer composer, int changed) {
        StateFlow flow = ((BaseViewModel) viewModel).state;
        return RememberHelpers.collectMappedAsState(flow, selector.invoke(flow.getValue()), selector, composer, 0);
    }
}
