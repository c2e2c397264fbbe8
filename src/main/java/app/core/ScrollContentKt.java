/*
 * Composable that lays out scrollable content driven by a ScrollContentState. It records for each
 * input whether it changed and skips the body when none did. Otherwise it remembers an item
 * provider over the latest content, a coroutine scope, a ScrollContentLayout measure policy and
 * semantics state, plus a key provider when scrolling is enabled. These feed Paddings.Layout
 * together with a modifier chain built from the state. Before returning, it registers an update
 * block that replays the call with the same arguments.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;

import kotlinx.coroutines.CoroutineScope;
import app.editor.tasks.InteractionSource;
import kotlin.jvm.functions.Function1;
import grid.ScrollContentLayout;
import grid.ScrollContentState;
import grid.ScrollKeyProvider;
import grid.ScrollSemanticState;
import grid.ScrollValueProvider;
import grid.ScrollableContentUpdate;
import layout.ScrollLayoutInfo;
import lazy.MeasurePolicy;
import lazy.Paddings;
import platform.DensityLocal;
import kotlin.reflect.KProperty0;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public abstract class ScrollContentKt {
	public static final void ScrollableContent(ScrollContentState scrollContentState, Orientation orientation, ScrollValueProvider scrollValueProvider, Modifier modifier, ScrollLayoutInfo scrollLayoutInfo, FlingBehavior flingBehavior, boolean scrollEnabled, InteractionSource interactionSource, float itemSpacing, float arrangementSpacing, Function1 content, Composer composer, int changed, int changed1) {
		// Each input owns a three-bit slot in changed, starting at bit 1 (scrollContentState at
		// bits 1-3, orientation at 4-6, and so on), while arrangementSpacing and content use
		// changed1. A 4 marks changed, a 2 unchanged, and 0 makes the code ask the composer.
		composer.startRestartGroup(-1904835166);
		int dirty;
		if ((changed & 0x6) == 0x0) {
			dirty = (composer.changed(scrollContentState) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0x0) {
			dirty |= composer.changed(orientation.ordinal()) ? 32 : 16;
		}
		if ((changed & 0x180) == 0x0) {
			// Bit 0x200 in changed selects changedInstance instead of changed for
			// scrollValueProvider.
			dirty |= ((changed & 0x200) == 0x0 ? composer.changed(scrollValueProvider) : composer.changedInstance(scrollValueProvider)) ? 256 : 128;
		}
		if ((changed & 0xC00) == 0x0) {
			dirty |= composer.changed(modifier) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0x0) {
			dirty |= composer.changed(scrollLayoutInfo) ? 16384 : 8192;
		}
		if ((changed & 0x30000) == 0x0) {
			// Slot 5 compares the constant false, so after the first composition it reads as
			// unchanged.
			dirty |= composer.changed(false) ? 131072 : 65536;
		}
		if ((changed & 0x180000) == 0x0) {
			dirty |= composer.changed(flingBehavior) ? 1048576 : 524288;
		}
		if ((changed & 0xC00000) == 0x0) {
			dirty |= composer.changed(scrollEnabled) ? 8388608 : 4194304;
		}
		if ((changed & 0x6000000) == 0x0) {
			dirty |= composer.changed(interactionSource) ? 67108864 : 33554432;
		}
		int dirtyFull = (changed & 0x30000000) == 0x0 ? dirty | (composer.changed(itemSpacing) ? 536870912 : 268435456) : dirty;
		int dirtyExtra;
		if ((changed1 & 0x6) == 0x0) {
			dirtyExtra = changed1 | (composer.changed(arrangementSpacing) ? 4 : 2);
		} else {
			dirtyExtra = changed1;
		}
		if ((changed1 & 0x30) == 0x0) {
			dirtyExtra |= composer.changedInstance(content) ? 32 : 16;
		}
		// The second argument is false only when bit 0 is clear and every slot's low bit is set
		// (values 2 or 6) in both masks. Any changed input therefore runs the body.
		if (composer.shouldExecute(dirtyFull & 0x1, (dirtyFull & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
			composer.startDefaults();
			// No parameter has a default, so the defaults group does nothing beyond this optional
			// skip.
			if ((changed & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
			}
			composer.endDefaults();
			int stateDirty = dirtyFull & 0xE;
			int contentDirty = stateDirty | dirtyExtra & 0x70;
			State latestContent = ComposeHelpers.rememberUpdatedState(content, composer);
			// The item provider is rebuilt only when scrollContentState changes; new content
			// reaches it through latestContent, which rememberUpdatedState refreshes on every
			// composition. The test treats slot value 4 as changed, 2 or 6 as unchanged, and asks
			// the composer on 0.
			int providerInvalid = (contentDirty & 0xE ^ 0x6) > 4 && composer.changed(scrollContentState) || (contentDirty & 0x6) == 0x4 ? 1 : 0;
			// Each rememberedValue call reads the next remembered slot, so the remember blocks
			// below must keep this order in every composition.
			Object providerValue = composer.rememberedValue();
			Object empty = Composer.Empty;
			if (providerInvalid != 0 || providerValue == empty) {
				// The item provider is exposed as a property reference over derived state of the latest content.
				Class<State> ownerClass = State.class;
				SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
				DerivedState contentDerived = ComposeHelpers.derivedStateOf(new androidx.compose.material3.h7_2(latestContent, 5), policy);
				DerivedState itemProviderState = ComposeHelpers.derivedStateOf(new androidx.compose.foundation.text.selection.l1_2(14, contentDerived, scrollContentState), policy);
				providerValue = new androidx.compose.material3.b3_2(0, 4, ownerClass, itemProviderState, "value", "getValue()Ljava/lang/Object;");
				composer.updateRememberedValue(providerValue);
			}
			KProperty0 itemProvider = (KProperty0) providerValue;
			Object scopeValue = composer.rememberedValue();
			// The scope is created once and reused, since nothing here invalidates it.
			if (scopeValue == empty) {
				scopeValue = ComposeHelpers.rememberCoroutineScope(composer);
				composer.updateRememberedValue(scopeValue);
			}
			CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
			Density density = (Density) composer.consume(DensityLocal.Key);
			int dirtyShift6 = dirtyFull >> 6;
			int dirtyShift12 = dirtyFull >> 12;
			// Repacks slots into the layout that the checks below read. For example,
			// scrollLayoutInfo's slot at bits 13-15 shifts right 6 to bits 7-9, orientation's at
			// bits 4-6 shifts left 9 to bits 13-15, and arrangementSpacing from changed1 shifts
			// left 18 to bits 19-21.
			int policyDirty = stateDirty | dirtyShift6 & 0x380 | dirtyShift6 & 0x1C00 | dirtyFull << 9 & 0xE000 | dirtyShift12 & 0x70000 | dirtyExtra << 18 & 0x380000
					| dirtyFull << 18 & 0xE000000;
			boolean stateChanged = ((policyDirty & 0xE ^ 0x6) > 4 && composer.changed(scrollContentState) || (policyDirty & 0x6) == 0x4) | composer.changed(itemProvider);
			boolean inputsChanged = ((policyDirty & 0x380 ^ 0x180) > 256 && composer.changed(scrollLayoutInfo) || (policyDirty & 0x180) == 256) | stateChanged
					| ((policyDirty & 0x1C00 ^ 0xC00) > 2048 && composer.changed(false) || (policyDirty & 0xC00) == 2048)
					| ((policyDirty & 0xE000 ^ 0x6000) > 16384 && composer.changed(orientation.ordinal()) || (policyDirty & 0x6000) == 16384)
					| ((policyDirty & 0x70000 ^ 0x30000) > 131072 && composer.changed(itemSpacing) || (policyDirty & 0x30000) == 131072)
					| ((policyDirty & 0x380000 ^ 0x180000) > 1048576 && composer.changed(arrangementSpacing) || (policyDirty & 0x180000) == 1048576);
			// The measure policy is rebuilt when any input it captures or the current density
			// changes; density is always compared by the composer.
			boolean policyInvalid = ((policyDirty & 0xE000000 ^ 0x6000000) > 67108864 && composer.changed(scrollValueProvider) || (policyDirty & 0x6000000) == 67108864) | inputsChanged
					| composer.changed(density);
			Object policyValue = composer.rememberedValue();
			if (policyInvalid || policyValue == empty) {
				policyValue = new ScrollContentLayout(scrollContentState, orientation, scrollValueProvider, itemProvider, scrollLayoutInfo, itemSpacing, coroutineScope, density);
				composer.updateRememberedValue(policyValue);
			}
			MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
			// Semantics state depends only on scrollContentState and on the constant-false slot,
			// which moves from bits 16-18 down to bits 4-6.
			int semanticsDirty = stateDirty | dirtyShift12 & 0x70;
			int semanticsStateChanged = (semanticsDirty & 0xE ^ 0x6) > 4 && composer.changed(scrollContentState) || (semanticsDirty & 0x6) == 0x4 ? 1 : 0;
			int semanticsInvalid = ((semanticsDirty & 0x70 ^ 0x30) > 32 && composer.changed(false) || (semanticsDirty & 0x30) == 32 ? 1 : 0) | semanticsStateChanged;
			Object semanticsValue = composer.rememberedValue();
			if (semanticsInvalid != 0 || semanticsValue == empty) {
				semanticsValue = new ScrollSemanticState(scrollContentState);
				composer.updateRememberedValue(semanticsValue);
			}
			ScrollSemanticState semanticState = (ScrollSemanticState) semanticsValue;
			Modifier beyondBoundsModifier;
			// Distinct replace-group keys keep the remembered key provider inside the enabled
			// branch only, so toggling scrollEnabled drops it or creates it afresh.
			if (scrollEnabled) {
				composer.startReplaceGroup(-1834534838);
				int keyProviderInvalid = ((stateDirty ^ 0x6) <= 4 || !composer.changed(scrollContentState)) && (dirtyFull & 0x6) != 0x4 ? 0 : 1;
				Object keyProviderValue = composer.rememberedValue();
				if (keyProviderInvalid != 0 || keyProviderValue == empty) {
					keyProviderValue = new ScrollKeyProvider(scrollContentState);
					composer.updateRememberedValue(keyProviderValue);
				}
				beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a((ScrollKeyProvider) keyProviderValue, scrollContentState.beyondBoundsInfo, orientation);
				composer.endReplaceGroup(false);
			} else {
				composer.startReplaceGroup(-1834229984);
				composer.endReplaceGroup(false);
				// Without scrolling, the beyond-bounds step contributes the empty modifier.
				beyondBoundsModifier = androidx.compose.ui.Modifier.Companion;
			}
			// The modifier chain runs in this order: the caller's modifier, outerModifier and
			// sizeModifier; then a wrapper given the item provider and semantics state; then
			// beyondBoundsModifier and modifierHolder.modifier. The whole chain is wrapped once
			// more with the state, fling behavior, interactions and interactionSource.
			Paddings.Layout(itemProvider,
					androidx.compose.foundation.a_2.k(androidx.compose.foundation.lazy.layout.a_2.b(modifier.then(scrollContentState.outerModifier).then(scrollContentState.sizeModifier),
					itemProvider, semanticState, orientation, scrollEnabled).then(beyondBoundsModifier).then(scrollContentState.modifierHolder.modifier), scrollContentState, orientation, scrollEnabled, flingBehavior, scrollContentState.interactions, false, interactionSource), scrollContentState.prefetchState, measurePolicy,
					composer, 0);
		} else {
			// Nothing changed, so the previously composed content is kept as is.
			composer.skipCurrentGroup();
		}
		final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		// A null scope needs no update block. Otherwise the block replays this call with the same
		// arguments and the original changed masks.
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new ScrollableContentUpdate(scrollContentState, orientation, scrollValueProvider, modifier, scrollLayoutInfo, flingBehavior, scrollEnabled, interactionSource, itemSpacing, arrangementSpacing, content, changed, changed1);
		}
	}
}
