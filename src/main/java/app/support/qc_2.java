package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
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

    /** b over a component's state flow (a view model's state). */
    public static final State d(app.base.BaseViewModel component, Function1 selector, Composer composer, int changed) {
        return b(component.state, selector, composer);
    }
}
