/*
 * Composable body run once per index inside a lazy grid items block, drawing one effect tile. For
 * the config at that index it works out whether it is selected and whether it is locked (premium
 * while Pro is off). It also builds a clipped, clickable modifier around a remembered k4_2 click
 * lambda. Title, size, lock state, selection, the ic_filter drawable and a u1_2-based inner lambda
 * then go to EditorComponents.EffectTile. When the skip test fails, composer.V() runs instead.
 */
package app.ui2;

import androidx.compose.material3.k4_2;
import androidx.compose.material3.u1_2;

import com.lanvavia.app.R;
import com.lanvavia.editor.dto.EffectConfig;

import components.EditorComponents;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.root.RootComponent;

import support.ItemModifiers;
import app.support.StringResources;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

public final class EffectListItems implements kotlin.jvm.functions.Function4 {
    public final List configs;
    public final EffectConfig selectedConfig;
    public final State proState;
    public final RootComponent root;
    public final EditorViewModel viewModel;
    public final State itemSizeState;

    public EffectListItems(List list, EffectConfig effectConfig,
                           State proState, RootComponent root,
                           EditorViewModel viewModel, State itemSizeState) {
        this.configs = list;
        this.selectedConfig = effectConfig;
        this.proState = proState;
        this.root = root;
        this.viewModel = viewModel;
        this.itemSizeState = itemSizeState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scopeArg;
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // When bits 0x30 of the mask are clear, the index check decides between 32 (reported as
        // changed) and 16.
        if ((changed & 0x30) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // The body composes unless changed & 0x91 equals 144 (0x90); for example, a mask of 0x90
        // takes the V() path and 0xA0 composes.
        if (composer.S(changed & 1, (changed & 0x91) != 144)) {
            EffectConfig config = (EffectConfig) configs.get(index);
            boolean selected;
            // Selection is by reference identity, so a null selectedConfig matches no tile.
            if (config == this.selectedConfig) {
                selected = true;
            } else {
                selected = false;
            }
            j0.d_2 shape = j0.e_2.a(8);
            Modifier clipped = ItemModifiers.inset(androidx.compose.ui.Modifier.Companion, shape);
            // itemSizeState is left out of these checks because the click lambda does not capture
            // it; only selection, ordinal, Pro state, root and view model rebuild it.
            boolean callbackChanged = composer.g(selected) | composer.d(config.ordinal());
            State proState = this.proState;
            callbackChanged |= composer.f(proState);
            RootComponent root = this.root;
            callbackChanged |= composer.h(root);
            EditorViewModel viewModel = this.viewModel;
            callbackChanged |= composer.h(viewModel);
            Object onClick = composer.P();
            if (callbackChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                k4_2 clickLambda = new k4_2(2, config, root, viewModel, proState, selected);
                composer.l0(clickLambda);
                onClick = clickLambda;
            }
            Modifier clickable = androidx.compose.foundation.a_2.e(clipped, false, null, (Function0) onClick, 15);
            float itemSize = ((x2.f_2) itemSizeState.getValue()).y;
            // A tile is locked only for premium configs while proState holds false; proState must
            // hold a non-null Boolean or the unboxing throws.
            boolean locked = config.premium && !((Boolean) proState.getValue()).booleanValue();
            EditorComponents.EffectTile(clickable, StringResources.stringResource(config.titleRes, composer), itemSize, locked,
                    selected, R.drawable.ic_filter, f1.i_2.d(1413162628, new u1_2(config, 27), composer), composer, 1572864, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
