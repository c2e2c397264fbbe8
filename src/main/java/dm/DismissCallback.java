package dm;

import app.layers.BlendModeReducer;
import app.layers.LayerState;
import app.timeline2.Clip;
import app.editor.ui2.KeyframeEditor;

import com.lanvavia.editor.dto.BlendMode;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The click of one entry of a row (BlendModeItems, kind 2: a blend mode and the row's
 * BlendModeReducer): the mode becomes the selected clip's pending blend mode (the reducer's
 * per-clip overrides, which its createEntry and applyValue resolve), the sheet's state shows it and
 * the timeline previews it; the sheet's done action (OpacityDone) commits it or keeps a locked one
 * out. With no editable clip selected, nothing changes, as with the reducer's other edits.
 */
public final class DismissCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object item;
    public final Object callback;

    public DismissCallback(int kind, Object item, Object callback) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        BlendModeReducer model = (BlendModeReducer) this.callback;
        BlendMode mode = (BlendMode) this.item;
        Clip clip = model.selectedProperty;
        if (clip != null) {
            Map overrides = model.blendModes != null ? model.blendModes : MapsKt.emptyMap();
            model.blendModes = MapsKt.plus(overrides, new Pair(clip.getId(), mode));
            LayerState current = (LayerState) model.store.flow.getValue();
            model.updateTarget(new LayerState(current != null ? current.opacity : 1.0F, mode));
            KeyframeEditor.publishKeyframes(model);
        }
        return ak.y_2.a;
    }
}
