package app.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Resets pending work on EditorActions whenever the reported time differs from positionUs. The second
 * argument is ignored.
 */
public final class TimeChangeHandler implements Function2 {
    public final long positionUs;
    public final LayerController owner;

    public TimeChangeHandler(final long positionUs, final LayerController owner) {
        this.positionUs = positionUs;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only an exact match with positionUs keeps pending work. Any other value, larger or smaller,
        // resets it.
        if (((Number)o).longValue() != positionUs) {
            owner.resetPending();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
