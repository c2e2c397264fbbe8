package app.anim;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.editor.screen.LayerStyleLambda;
import app.layers.BlendModeItems;
import app.layers.BlendModeReducer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The opacity sheet's LazyRow content (SheetLambda): one item per blend mode, each drawn by
 * BlendModeItems over the same captures.
 */
public final class BlendModeRowContent implements Function1 {
    public final List modes;
    public final LayerStyleLambda isLocked;
    public final State state;
    public final BlendModeReducer model;

    public BlendModeRowContent(List modes, LayerStyleLambda isLocked, State state, BlendModeReducer model) {
        this.modes = modes;
        this.isLocked = isLocked;
        this.state = state;
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope) {
        d0.g_2.o((LazyListScope) scope, this.modes.size(), null, new ComposableLambdaImpl(new BlendModeItems(this.modes, this.isLocked, this.state, this.model), true, -1189427213), 6);
        return Unit.INSTANCE;
    }
}
