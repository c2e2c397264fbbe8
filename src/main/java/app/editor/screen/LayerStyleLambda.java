/*
 * Reads one Compose state and uses it in one of three ways chosen by kind, so the state's type
 * must match the kind: a float handed to a graphics-layer receiver, a boolean that gates
 * restricted blend modes, or an EditorUiState whose effects list maps an index to an effect id.
 */
package app.editor.screen;

import app.ui2.EditorUiState;
import app.timeline2.EffectInstance;

import com.lanvavia.editor.dto.BlendMode;

import androidx.compose.runtime.State;

public final class LayerStyleLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final State $alphaState$delegate;

    public LayerStyleLambda(State alpha, int id) {
        this.kind = id;
        this.$alphaState$delegate = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                p1.n0_2 graphicsLayer = (p1.n0_2) obj;
                qk.k_2.g(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.g(((Number) this.$alphaState$delegate.getValue()).floatValue());
                return ak.y_2.a;
            case 1:
                BlendMode blendMode = (BlendMode) obj;
                qk.k_2.g(blendMode, "it");
                // True only for a restricted blend mode while the state's flag is false, so
                // unrestricted modes always yield false.
                return blendMode.restricted && !(Boolean) this.$alphaState$delegate.getValue();
            default:
                int index = (Integer) obj;
                // The index must be a valid position in the effects list of the current UI state.
                return ((EffectInstance) ((EditorUiState) this.$alphaState$delegate.getValue()).effects.get(index)).id;
        }
    }
}
