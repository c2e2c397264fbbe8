package androidx.compose.material3;

import androidx.compose.runtime.State;

import app.root.RootComponent;
import app.scroll.IndexedLambda;
import app.ui2.EditorUiState;
import app.ui2.EditorViewModel;

import com.lanvavia.editor.dto.EffectConfig;
import com.lanvavia.paywall.PaywallSource;

/**
 * An effect tile's click in the add-effect grid (EffectListItems, kind 2). A premium effect without
 * the pro entitlement opens the paywall and adds nothing; another is added to the clip (unless it
 * is the tile already picked) and the grid closes back to the applied list.
 */
public final class k4_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final EffectConfig config;
    public final RootComponent root;
    public final EditorViewModel viewModel;
    public final State proState;
    public final boolean selected;

    public k4_2(int kind, EffectConfig config, RootComponent root, EditorViewModel viewModel, State proState, boolean selected) {
        this.kind = kind;
        this.config = config;
        this.root = root;
        this.viewModel = viewModel;
        this.proState = proState;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        if (this.config.premium && !((Boolean) this.proState.getValue()).booleanValue()) {
            this.root.openPaywall(PaywallSource.EFFECTS);
            return kotlin.Unit.INSTANCE;
        }
        if (!this.selected) {
            this.viewModel.add(this.config);
        }
        final EffectConfig picked = this.config;
        this.viewModel.dispatch(state -> EditorUiState.copy$default((EditorUiState) state, null, picked, null, false, null, 29));
        this.viewModel.dispatch(new IndexedLambda(19));
        return kotlin.Unit.INSTANCE;
    }
}
