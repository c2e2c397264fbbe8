/*
 * Callback that takes a new Animatable for one property and writes it into the editor's parameter
 * list. It swaps the updated property in at the stored index and wraps the list in a new Params.
 * Only when that differs from the params in the view model's current UI state does it convert them
 * to keyframes, apply any result and refresh the keyframe editor.
 */
package app.ui2;

import bk.n_2;

import app.timeline2.Animatable;
import app.timeline2.KeyframesProperty;
import app.timeline2.Params;
import app.timeline2.Property;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;

import app.editor.ui2.KeyframeEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EffectListUpdater implements Function1 {
    public final Property property;
    public final Params params;
    public final int index;
    public final EditorViewModel viewModel;

    public EffectListUpdater(Property property, Params params, int index, EditorViewModel viewModel) {
        this.property = property;
        this.params = params;
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Animatable animatable = (Animatable) obj;
        Intrinsics.checkNotNullParameter(animatable, "it");
        Property updated = this.property.withValue(animatable);
        // set replaces the entry in the list returned by n_2.b0 and throws when index lies outside
        // that list.
        ArrayList mutableList = n_2.b0((Collection) this.params.values);
        mutableList.set(this.index, updated);
        Params newParams = new Params(mutableList);
        EditorViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // When the new params equal the current state, both the keyframe update and the refresh
        // are skipped.
        if (!newParams.equals(((EditorUiState) ((MutableStateFlow) viewModel.store.state).getValue()).params)) {
            KeyframesProperty keyframesProperty = viewModel.toKeyframesProperty(newParams);
            // A null conversion result skips applying but still refreshes the editor.
            if (keyframesProperty != null) {
                viewModel.applyKeyframes(keyframesProperty);
            }
            KeyframeEditor.refresh(viewModel);
        }
        return Unit.INSTANCE;
    }
}
