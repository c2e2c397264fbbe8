/*
 * Composable lambda that renders one of three widgets, chosen by the constructor that built it.
 * Mode 0 draws ComposeWidgets.dashedLine with a CubicBezierEasing, mode 1 draws
 * ValueControls.valueControl with a change callback, and any other mode draws
 * PaywallUi.EffectImage with an EffectConfig. invoke casts payload back to the type the chosen
 * widget needs, so mode and payload type must match; each constructor sets both together.
 */
package app.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.controls.ValueControls;
import app.timeline2.CubicBezierEasing;
import com.lanvavia.editor.dto.EffectConfig;
import com.lanvavia.paywall.PaywallUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EffectAction implements Function2 {
    public final int mode;
    public final float size;
    /**
     * Typed as Object because it carries a CubicBezierEasing, a Function1 or an EffectConfig,
     * depending on mode.
     */
    public final Object payload;
    public final Modifier owner;

    public EffectAction(float f, Function1 function, Modifier modifier, int i) {
        this.mode = 1;
        this.size = f;
        this.payload = function;
        this.owner = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch derives its changed flags from a constant rather than from the incoming int:
        // 385 for the first two widgets and 49 for the effect image.
        switch (this.mode) {
            case 0:
                Composer c = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeWidgets.dashedLine(this.owner, (CubicBezierEasing) this.payload, this.size, c, updateChangedFlags);
                break;
            case 1:
                Composer c1 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(385);
                ValueControls.valueControl(this.size, (Function1) this.payload, this.owner, c1, updateChangedFlags1);
                break;
            default:
                Composer c2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(49);
                PaywallUi.EffectImage((EffectConfig) this.payload, this.size, this.owner, c2, updateChangedFlags2, 0);
                break;
        }
        return Unit.INSTANCE;
    }

    public EffectAction(Modifier modifier, CubicBezierEasing cubicBezierEasing, float f, int i) {
        this.mode = 0;
        this.owner = modifier;
        this.payload = cubicBezierEasing;
        this.size = f;
    }

    public EffectAction(EffectConfig effectConfig, float f, Modifier modifier, int i) {
        this.mode = 2;
        this.payload = effectConfig;
        this.size = f;
        this.owner = modifier;
    }
}
