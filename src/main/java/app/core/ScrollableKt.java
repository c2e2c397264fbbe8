/*
 * Horizontal and vertical entry points that wrap ScrollableContent. Each records which arguments
 * changed and fills in remembered defaults for fling behavior and interaction source, plus the
 * content state in the horizontal case, and turns scrolling on. It then remembers a
 * ScrollValueProvider built over the scroll state, the layout info and a fraction or size. Finally
 * it calls ScrollableContent with a fixed orientation and a changed mask repacked into that
 * function's slot layout, and registers an update block for restarts.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;

import app.editor.tasks.InteractionSource;
import kotlin.jvm.functions.Function1;
import grid.HorizontalScrollableUpdate;
import grid.ScrollContentState;
import grid.ScrollState;
import grid.ScrollValueProvider;
import grid.VerticalScrollableUpdate;
import app.editor.callbacks.MixedActionHandler;
import layout.ScrollFraction;
import layout.ScrollLayoutInfo;
import layout.ScrollSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.gestures.FlingBehavior;
import app.scroll.SliderStates;
import androidx.compose.ui.Modifier;

public abstract class ScrollableKt {
    public static final void HorizontalScrollable(ScrollState scrollState, Modifier modifier, ScrollContentState scrollContentState, ScrollLayoutInfo scrollLayoutInfo, ScrollFraction scrollFraction, float itemSpacing, FlingBehavior flingBehavior, boolean scrollEnabled, InteractionSource interactionSource, Function1 content, Composer composer, int changed) {
        // Compares only scrollState, scrollContentState and content; the other parameters get fixed
        // slot bits at 28 instead of being compared.
        composer.startRestartGroup(-670735644);
        // Each parameter owns a group of bits recording whether it changed since the last composition.
        int dirty = changed | (composer.changed(scrollState) ? 4 : 2) | ((changed & 0x180) == 0x0 ? (composer.changed(scrollContentState) ? 256 : 128) : 0) | 0x16406000;
        // Content is tracked in its own mask: 4 when the lambda instance changed, 2 when not.
        int dirtyContent;
        if (composer.changedInstance(content)) {
            dirtyContent = 4;
        }
        else {
            dirtyContent = 2;
        }
        // Starts true, so the defaults branch leaves scrolling enabled.
        boolean currentScrollEnabled = true;
        InteractionSource currentInteractionSource;
        FlingBehavior currentFlingBehavior;
        ScrollContentState currentContentState;
        // Runs the body unless every slot of dirty reads as unchanged and content is unchanged.
        if (composer.shouldExecute(dirty & 0x1, (0x12492493 & dirty) != 306783378 || (dirtyContent & 0x3) != 0x2)) {
            composer.startDefaults();
            int defaultsDirty;
            // With bit 0 of changed set and the composer not skipping, the caller's own values are
            // kept. In the other branch, the content state, fling behavior and interaction source
            // come from remembered defaults and scrolling stays enabled, whatever was passed in.
            if ((changed & 0x1) != 0x0 && !composer.getSkipping()) {
                composer.skipCurrentGroup();
                // Clears the slots at bits 7-9, 22-24 and 28-30 so those inputs count as unknown
                // further down.
                defaultsDirty = (dirty & 0x8E3FFC7F);
                currentContentState = scrollContentState;
                currentInteractionSource = interactionSource;
                currentFlingBehavior = flingBehavior;
                currentScrollEnabled = scrollEnabled;
            }
            else {
                currentContentState = ScrollStateKt.rememberContentState(composer);
                currentFlingBehavior = SliderStates.rememberDefaultFlingBehavior(composer);
                currentInteractionSource = androidx.compose.foundation.d_2.b(composer);
                defaultsDirty = (dirty & 0x8E3FFC7F);
            }
            composer.endDefaults();
            // The fraction's value is passed on as ScrollableContent's arrangementSpacing.
            final float arrangementSpacing = scrollFraction.value();
            int providerDirty = defaultsDirty & 0xE | 0x1B0;
            // The provider is rebuilt when scrollState is known to have changed (slot 4) or
            // is unknown (slot 6) and the composer reports a change, or when the layout info or
            // fraction changes.
            int providerInvalid = ((providerDirty & 0xE ^ 0x6) > 4 && composer.changed(scrollState) || (providerDirty & 0x6) == 0x4 ? 1 : 0)
                    | (composer.changed(scrollLayoutInfo) ? 1 : 0) | (composer.changed(scrollFraction) ? 1 : 0);
            // The provider is kept across compositions until the check above fires or nothing has
            // been remembered yet.
            Object providerValue = composer.rememberedValue();
            if (providerInvalid != 0 || providerValue == Composer.Empty) {
                providerValue = new ScrollValueProvider(new MixedActionHandler(scrollLayoutInfo, scrollState, scrollFraction, 8));
                composer.updateRememberedValue(providerValue);
            }
            ScrollValueProvider scrollValueProvider = (ScrollValueProvider)providerValue;
            // The mask marks orientation (0x30) and the constant-false slot (0x30000) as
            // unchanged. It moves modifier's slot from bits 4-6 left 6 to bits 10-12 and
            // scrollLayoutInfo's from bits 10-12 left 3 to bits 13-15. The remaining slots stay 0,
            // so ScrollableContent asks the composer; content's bits go to slot 1 of the second
            // mask.
            ScrollContentKt.ScrollableContent(currentContentState, Orientation.Horizontal, scrollValueProvider, modifier, scrollLayoutInfo, currentFlingBehavior, currentScrollEnabled, currentInteractionSource, itemSpacing, arrangementSpacing, content, composer, 0x30 | defaultsDirty << 6 & 0x1C00 | defaultsDirty << 3 & 0xE000 | 0x30000, dirtyContent << 3 & 0x70);
        }
        else {
            // The stored arguments still feed the update block below.
            composer.skipCurrentGroup();
            currentContentState = scrollContentState;
            currentFlingBehavior = flingBehavior;
            currentScrollEnabled = scrollEnabled;
            currentInteractionSource = interactionSource;
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block captures the resolved values, so a restart replays with the
            // defaults chosen above.
            endRestartGroup.updateBlock = new HorizontalScrollableUpdate(scrollState, modifier, currentContentState, scrollLayoutInfo, scrollFraction, itemSpacing, currentFlingBehavior, currentScrollEnabled, currentInteractionSource, content, changed);
        }
    }

    /**
     * Unlike HorizontalScrollable, this compares each argument whose slot is unknown, always uses
     * the caller's scrollContentState, and takes a ScrollSize whose value becomes
     * arrangementSpacing.
     */
    public static final void VerticalScrollable(ScrollState scrollState, Modifier modifier, ScrollContentState scrollContentState, ScrollLayoutInfo scrollLayoutInfo, float itemSpacing, ScrollSize scrollSize, FlingBehavior flingBehavior, boolean scrollEnabled, InteractionSource interactionSource, Function1 content, Composer composer, int changed) {
        composer.startRestartGroup(-578931208);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(scrollState) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.changed(scrollContentState) ? 256 : 128;
        }
        // Slot 4 is preset to 6 rather than compared; itemSpacing, scrollSize and scrollEnabled
        // are compared in slots 5, 6 and 7.
        int dirtyFull = ((changed & 0xC00) == 0x0 ? dirty | (composer.changed(scrollLayoutInfo) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0x0) {
            dirtyFull |= composer.changed(itemSpacing) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0x0) {
            dirtyFull |= composer.changed(scrollSize) ? 1048576 : 524288;
        }
        if ((0xC00000 & changed) == 0x0) {
            dirtyFull |= composer.changed(scrollEnabled) ? 8388608 : 4194304;
        }
        // Slots 8 and 9 are preset: 6 in slot 8, and 2 in slot 9 when the caller left it unknown.
        int dirtyDefaults = 0x6000000 | dirtyFull;
        if ((0x30000000 & changed) == 0x0) {
            dirtyDefaults = 0x16000000 | dirtyFull;
        }
        int dirtyContent;
        if (composer.changedInstance(content)) {
            dirtyContent = 4;
        }
        else {
            dirtyContent = 2;
        }
        InteractionSource currentInteractionSource;
        FlingBehavior currentFlingBehavior;
        if (composer.shouldExecute(dirtyDefaults & 0x1, (0x12492493 & dirtyDefaults) != 306783378 || (dirtyContent & 0x3) != 0x2)) {
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 0x1) != 0x0 && !composer.getSkipping()) {
                composer.skipCurrentGroup();
                currentInteractionSource = interactionSource;
                // Clears slots 7 and 9 (bits 22-24 and 28-30), marking them unknown.
                defaultsDirty = (dirtyDefaults & 0x8E3FFFFF);
                currentFlingBehavior = flingBehavior;
            }
            else {
                currentFlingBehavior = SliderStates.rememberDefaultFlingBehavior(composer);
                currentInteractionSource = androidx.compose.foundation.d_2.b(composer);
                defaultsDirty = (0x8E3FFFFF & dirtyDefaults);
                // Reassigning the parameter means the update block below records true as well.
                scrollEnabled = true;
            }
            composer.endDefaults();
            final float arrangementSpacing = scrollSize.value();
            int shiftedRight = defaultsDirty >> 3;
            // Repacks into three slots: scrollState stays at bits 1-3, scrollSize's slot moves
            // from bits 19-21 to bits 4-6, and scrollLayoutInfo's moves from bits 10-12 to bits
            // 7-9.
            int providerDirty = shiftedRight & 0x380 | (defaultsDirty & 0xE | defaultsDirty >> 15 & 0x70);
            // Each test rebuilds on 4, skips on 2 or 6, and asks the composer on 0. For example, a
            // scrollSize slot of 0 at bits 4-6 gives (0 ^ 0x30) = 48 > 32, so composer.changed
            // decides.
            int providerInvalid = ((providerDirty & 0xE ^ 0x6) > 4 && composer.changed(scrollState) || (providerDirty & 0x6) == 0x4 ? 1 : 0)
                    | ((providerDirty & 0x70 ^ 0x30) > 32 && composer.changed(scrollSize) || (providerDirty & 0x30) == 0x20 ? 1 : 0)
                    | ((providerDirty & 0x380 ^ 0x180) > 256 && composer.changed(scrollLayoutInfo) || (providerDirty & 0x180) == 0x100 ? 1 : 0);
            Object providerValue = composer.rememberedValue();
            if (providerInvalid != 0 || providerValue == Composer.Empty) {
                providerValue = new ScrollValueProvider(new MixedActionHandler(scrollLayoutInfo, scrollState, scrollSize, 7));
                composer.updateRememberedValue(providerValue);
            }
            ScrollValueProvider scrollValueProvider = (ScrollValueProvider)providerValue;
            int shiftedLeft = defaultsDirty << 3;
            // Repacks slots for ScrollableContent. scrollContentState moves from bits 7-9 right 6
            // into slot 0, modifier goes to slot 3, and scrollLayoutInfo to slot 4. Slot 4's
            // preset goes to slot 5, slot 8 shifts right 3 into slot 7, and itemSpacing moves from
            // bits 16-18 left 12 into slot 9.
            ScrollContentKt.ScrollableContent(scrollContentState, Orientation.Vertical, scrollValueProvider, modifier, scrollLayoutInfo, currentFlingBehavior, scrollEnabled, currentInteractionSource, itemSpacing, arrangementSpacing, content, composer,
                    defaultsDirty >> 6 & 0xE | 0x30 | defaultsDirty << 6 & 0x1C00 | shiftedLeft & 0xE000 | shiftedLeft & 0x70000 | shiftedRight & 0x1C00000
                    | defaultsDirty << 12 & 0x70000000, dirtyContent << 3 & 0x70);
        }
        else {
            composer.skipCurrentGroup();
            currentFlingBehavior = flingBehavior;
            currentInteractionSource = interactionSource;
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // scrollContentState here is the caller's own, while fling behavior and interaction
            // source are the resolved ones.
            endRestartGroup.updateBlock = new VerticalScrollableUpdate(scrollState, modifier, scrollContentState, scrollLayoutInfo, itemSpacing, scrollSize, currentFlingBehavior, scrollEnabled, currentInteractionSource, content, changed);
        }
    }
}
