package speed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The speed sheet's animated curve content (SheetLambda: kind 0 under the type picker with the
 * sheet state and the speed model, kind 1 in the graph box with the playback state and the editor),
 * shown while the type is CURVE. No body is anywhere in the tree: the content emits nothing.
 */
public final class SpeedCurveContent implements Function3 {
    public final int kind;
    public final Object state;
    public final Object owner;

    public SpeedCurveContent(int kind, Object state, Object owner) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.S(changed & 1, (changed & 0x11) != 16)) {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
