/*
 * Runs one of two reset actions on a SpeedCurveStore. Kind 0 calls reset(), and any other kind
 * sets constant speed back to 1.0 or sets the curve to Curve2.FLAT, depending on the current type.
 */
package app.editor.actions;

import kotlin.Unit;

import com.lanvavia.editor.sheets.speed.SpeedType;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;

import app.timeline2.ConstantSpeed;
import app.timeline2.Curve2;

public final class SpeedResetAction implements Function0 {
    public final int kind;
    public final SpeedCurveStore viewModel;

    public SpeedResetAction(SpeedCurveStore speedCurveStore, int kind) {
        this.kind = kind;
        this.viewModel = speedCurveStore;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.reset();
                return Unit.INSTANCE;
            default:
                SpeedCurveStore speedCurveStore = this.viewModel;
                // In REGULAR mode the current progress is kept and speed 1.0 is set through the
                // usual three-step constant-speed update; any other type applies Curve2.FLAT
                // through applyCurveFromState.
                if (((SpeedState) ((StateFlow) speedCurveStore.cache.flow).getValue()).type == SpeedType.REGULAR) {
                    float progress = ((SpeedState) ((StateFlow) speedCurveStore.cache.flow).getValue()).progressInWindow;
                    speedCurveStore.setBaseCurve(new ConstantSpeed(1.0f));
                    speedCurveStore.reduce(new ReducerFunction(1, Float.valueOf(progress)));
                    speedCurveStore.updateProgress(progress);
                } else {
                    SpeedCurveStore.applyCurveFromState(speedCurveStore, Curve2.FLAT);
                }
                return Unit.INSTANCE;
        }
    }
}
