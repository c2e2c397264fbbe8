/*
 * A FlowCollector that copies every emitted value into a ProduceStateScope, so a Compose produced
 * state always shows the latest value from the flow. The mode number has no effect on behaviour:
 * every case, default included, calls setValue with the value unchanged.
 */
package app.files;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.runtime.ProduceStateScope;

public final class StateSetter implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final ProduceStateScope state;

    public StateSetter(ProduceStateScope state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * emit never suspends; it sets the state and returns Unit at once, so the upstream flow moves
     * on to its next value without waiting.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // For example, mode 4 and mode 99 both end in the same setValue call; the switch only
        // sorts instances by mode.
        switch (this.mode) {
            case 0:
                this.state.setValue(value);
                break;
            case 1:
                this.state.setValue(value);
                break;
            case 2:
                this.state.setValue(value);
                break;
            case 3:
                this.state.setValue(value);
                break;
            case 4:
                this.state.setValue(value);
                break;
            case 5:
                this.state.setValue(value);
                break;
            case 6:
                this.state.setValue(value);
                break;
            case 7:
                this.state.setValue(value);
                break;
            case 8:
                this.state.setValue(value);
                break;
            case 9:
                this.state.setValue(value);
                break;
            case 10:
                this.state.setValue(value);
                break;
            default:
                this.state.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
