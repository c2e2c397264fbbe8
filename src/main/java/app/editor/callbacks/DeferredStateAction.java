/*
 * A zero-argument callback whose invoke runs one of four unrelated actions, picked by kind and fed
 * by index and the two untyped slots first and second. Kind 0 stores the index in a state and
 * passes the style preset at that index to a callback, and kind 1 builds an array of child serial
 * descriptors. Kind 2 toggles one list item in a selection set, and any other kind flips the
 * enabled flag of one effect in the editor view model. Each branch casts the slots to its own
 * types, so a kind must be built with matching objects.
 */
package app.editor.callbacks;

import androidx.compose.foundation.text.selection.t0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.editor.ui2.KeyframeEditor;
import app.files.ViewUtils;
import app.ui2.EditorUiState;
import app.ui2.EditorViewModel;

import bk.j0_2;
import bk.n_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.timeline2.EffectInstance;
import app.timeline2.StylePresets;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind.OBJECT;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.support.ne_2;

public final class DeferredStateAction implements Function0 {
   public final int index;
   public final Object second;
   public final int kind;
   public final Object first;

   /**
    * Builds the selection toggle (kind 2), with the selection state in second and the item list
    * state in first.
    */
   public DeferredStateAction(int index, MutableState selected, MutableState items) {
      this.kind = 2;
      this.index = index;
      this.second = selected;
      this.first = items;
   }

   /**
    * Takes any kind, so the caller must pass first and second with the types that kind's branch
    * casts to, or invoke throws ClassCastException.
    */
   public DeferredStateAction(Object first, int index, int kind, Object second) {
      this.kind = kind;
      this.index = index;
      this.first = first;
      this.second = second;
   }

   /**
    * Builds kind 3, which has no case of its own and runs the default branch.
    */
   public DeferredStateAction(EditorViewModel viewModel, int index, EffectInstance effect) {
      this.kind = 3;
      this.first = viewModel;
      this.index = index;
      this.second = effect;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ((MutableState)this.second).setValue(Integer.valueOf(this.index));
         ((Function1)this.first).invoke(StylePresets.styles.get(this.index));
         return Unit.INSTANCE;
      // The only branch that returns something other than Unit: an array with one descriptor per
      // element.
      case 1:
         String serialName = (String)this.first;
         PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor)this.second;
         // The index holds the element count here; a count of zero returns an empty array at once.
         int count = this.index;
         SerialDescriptor[] elements = new SerialDescriptor[count];
         int position = 0;

         // One child descriptor per element, named "<serialName>.<elementName>"
         while(true) {
            // result refers to the array being filled, so the loop returns it once every position
            // up to count has been set.
            Object result = elements;
            if (position >= count) {
               return result;
            }

            elements[position] = ne_2.c(serialName + '.' + descriptor.getElementName(position), kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
            ++position;
         }
      case 2:
         MutableState selected = (MutableState)this.second;
         State items = (MutableState)this.first;
         ViewUtils.init();
         Set selection = (Set)selected.getValue();
         List list = (List)items.getValue();
         int itemIndex = this.index;
         Set updated;
         // Toggles the item at the index in the selected set
         if (selection.contains(list.get(itemIndex))) {
            updated = j0_2.b((Set)selected.getValue(), ((List)items.getValue()).get(itemIndex));
         } else {
            updated = j0_2.e((Set)selected.getValue(), ((List)items.getValue()).get(itemIndex));
         }

         // Writes a new set rather than changing the old one, so readers of the state see a new
         // value.
         selected.setValue(updated);
         return Unit.INSTANCE;
      default:
         EditorViewModel viewModel = (EditorViewModel)this.first;
         // The new flag is the opposite of the flag on the effect captured at construction, not
         // the flag of the list entry at index.
         boolean enabled = ((EffectInstance)this.second).enabled ^ true;
         // A pending list, if present, is used instead of the UI state's effects, so a second
         // toggle before the state flow updates builds on the first.
         List pending = viewModel.pending;
         List source = pending;
         if (pending == null) {
            source = ((EditorUiState)((MutableStateFlow)viewModel.uiStore.flow).getValue()).effects;
         }

         ArrayList effects = n_2.b0((Collection)source);
         int effectIndex = this.index;
         // A negative index or one at or past the list size returns without changing anything.
         if (effectIndex >= 0) {
            if (effectIndex >= effects.size()) {
               return Unit.INSTANCE;
            }

            // Replaces the entry with a copy of itself that carries the new enabled flag.
            effects.set(effectIndex, EffectInstance.copy$default((EffectInstance)effects.get(effectIndex), null, enabled, 1));
            // Pending is stored before dispatching, so later toggles read this list; keyframes are
            // published after the dispatch.
            viewModel.pending = effects;
            viewModel.dispatch(new t0_2(5, effects));
            KeyframeEditor.publishKeyframes(viewModel);
         }
         return Unit.INSTANCE;
      }
   }
}
