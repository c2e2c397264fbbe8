/*
 * Renders one blend-mode choice inside a lazy row. Given the item scope, an index and composer
 * flags, it takes the entry at that index and builds a padded modifier carrying a DismissCallback
 * over the entry and onSelect. It then hands ComposeWidgets.emptyState the mode's value, its
 * title, a flag from isSelected and a flag from comparing the entry with the blend mode held in
 * state.
 */
package app.layers;

import kotlin.Unit;

import com.lanvavia.editor.dto.BlendMode;

import dm.DismissCallback;

import app.editor.screen.LayerStyleLambda;

import androidx.compose.ui.Modifier;

import java.util.List;

import app.slider.ComposeWidgets;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.support.SizeModifiers;
import app.support.StringResources;

public final class BlendModeItems
implements Function4 {
    /**
     * Entries are looked up by the row index, and every one is cast to BlendMode, so the list must
     * hold only blend modes.
     */
    public final List items;
    public final LayerStyleLambda isSelected;
    public final State state;
    public final BlendModeReducer onSelect;

    public BlendModeItems(List list, LayerStyleLambda layerStyleLambda, State state, BlendModeReducer blendModeReducer) {
        this.items = list;
        this.isSelected = layerStyleLambda;
        this.state = state;
        this.onSelect = blendModeReducer;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3, Object object4) {
        d0.b_2 itemScope = (d0.b_2)object;
        int n = ((Number)object2).intValue();
        Composer composer = (Composer)object3;
        int n2 = ((Number)object4).intValue();
        Intrinsics.checkNotNullParameter((Object)itemScope, "$this$items");
        // When bits 0x30 of the flags are clear, one bit is added from composer.d(n): 0x20 if it
        // is true, 16 otherwise. For example, flags 0 become 0x20 or 0x10.
        if ((n2 & 0x30) == 0) {
            n2 |= composer.d(n) ? 0x20 : 16;
        }
        // With flags 0x10 the masked value is 0x10, not 144, so true is passed. It is false only
        // when bits 0x80 and 0x10 are set and bit 1 is clear. If composer.S returns false,
        // composer.V runs and no widget is emitted.
        if (composer.S(n2 & 1, (n2 & 0x91) != 144)) {
            Object item = this.items.get(n);
            Modifier modifier = androidx.compose.foundation.a_2.e(SizeModifiers.a(androidx.compose.ui.Modifier.Companion, j0.e_2.a(8)), false, null, new DismissCallback(2, item, this.onSelect), 15);
            BlendMode blendMode = (BlendMode)item;
            // The last flag is true only when the LayerState in state holds this very BlendMode
            // constant.
            ComposeWidgets.emptyState(modifier, blendMode.value, StringResources.a(blendMode.titleRes, composer), (Boolean)this.isSelected.invoke(item), ((LayerState)this.state.getValue()).blendMode == blendMode, 0, composer, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
