/*
 * Content lambda for an AnimatedContent block that lays out the list of used effect configs it
 * receives for each animation state. It builds the list modifier with fadingEdge, a horizontal
 * arrangement from the constructor's spacing, a fixed vertical one and a column spec of 4. It then
 * passes these, the content padding and a remembered item lambda (b0.q_2) to c8_2.a. That item
 * lambda captures the configs, selection, Pro state, root, view model and item-size state, and is
 * rebuilt whenever the checks on those inputs report a change.
 */
package app.ui2;

import androidx.compose.material3.l0_2;
import androidx.compose.material3.m0_2;

import b0.r0_2;

import com.lanvavia.editor.dto.EffectConfig;

import components.EditorComponents;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.root.RootComponent;

import app.core.c8_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class EffectListContent implements kotlin.jvm.functions.Function4 {
    public final float horizontalSpacing;
    public final r0_2 contentPadding;
    public final EffectConfig selectedConfig;
    public final State proState;
    public final RootComponent root;
    public final EditorViewModel viewModel;
    public final State itemSizeState;

    public EffectListContent(float horizontalSpacing, r0_2 contentPadding, EffectConfig effectConfig,
                             MutableState proState, RootComponent root,
                             EditorViewModel viewModel, State itemSizeState) {
        this.horizontalSpacing = horizontalSpacing;
        this.contentPadding = contentPadding;
        this.selectedConfig = effectConfig;
        this.proState = proState;
        this.root = root;
        this.viewModel = viewModel;
        this.itemSizeState = itemSizeState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object configsArg, Object composerArg, Object changedArg) {
        androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
        List usedConfigs = (List) configsArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(usedConfigs, "usedConfigs");
        e0.a_2 columns = new e0.a_2(4);
        Modifier listModifier = EditorComponents.fadingEdge(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.c_2.e(androidx.compose.ui.Modifier.Companion, 272),
                0.0F, 8, 0.0F, 0.0F, 13), ((l0_2) composer.j(m0_2.a)).n, 16, 2);
        // The horizontal gap comes from the constructor, while the vertical gap is fixed at 12.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = b0.j.g(horizontalSpacing);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = b0.j.g(12);
        boolean changed = composer.h(usedConfigs);
        EffectConfig config = selectedConfig;
        // The selection is checked by ordinal, with -1 standing for no selection, so a null config
        // still gives a stable input.
        changed |= composer.d(config == null ? -1 : config.ordinal());
        State proState = this.proState;
        changed |= composer.f(proState);
        RootComponent root = this.root;
        changed |= composer.h(root);
        EditorViewModel viewModel = this.viewModel;
        changed |= composer.h(viewModel);
        State itemSizeState = this.itemSizeState;
        changed |= composer.f(itemSizeState);
        Object content = composer.P();
        // The lambda is rebuilt when any input check returned true, or when the slot still reads
        // Composer.Empty on the first pass; otherwise the stored instance is reused.
        if (changed || content == androidx.compose.runtime.Composer.Empty) {
            b0.q_2 contentLambda = new b0.q_2(usedConfigs, config, proState, root, viewModel, itemSizeState, 5);
            composer.l0(contentLambda);
            content = contentLambda;
        }
        Function1 itemsContent = (Function1) content;
        // contentPadding is not among the inputs checked above, so a new padding value alone does
        // not rebuild the item lambda.
        c8_2.a(1772544, horizontalArrangement, verticalArrangement, this.contentPadding, columns, null,
                listModifier, itemsContent, null, null, composer, false);
        return Unit.INSTANCE;
    }
}
