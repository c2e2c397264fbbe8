/*
 * Two composables resolve default arguments and Compose change flags, then both delegate to
 * SheetList; they differ in the boolean they pass and in which SheetList parameters they fill or
 * leave null. Each opens a restart group and builds a dirty word holding three state bits per
 * parameter slot: unchanged, changed or static. It consults shouldExecute with bit 0 and a test of
 * whether every slot reads as unchanged or static. Defaults are filled between startDefaults and
 * endDefaults, and when the composer returns a scope, a restart block is registered that repeats
 * the call with the original changed and defaults words. isFeatureEnabled is a separate lookup of
 * features by name.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import features.FeatureImpl;
import features.FeatureRegistry;
import features.Features;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.OverscrollEffect;
import app.lazylist.LazyListHolder;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.gestures.FlingBehavior;
import scrolling.FlingDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public abstract class SurfaceComposablesKt {
    // The flag arithmetic follows the Compose compiler's changed and default bit layout.
    public static final void ModalSheetContent(Modifier modifier, LazyListState lazyListState, PaddingValues sheetStyle, Arrangement.Vertical sheetColors, Alignment.Horizontal placement, FlingBehavior flingBehavior, boolean enabled, OverscrollEffect interactionSource, Function1 content, Composer composer, int changed, int defaults) {
        // Flags are decoded in slot order; SheetList then receives these values and the remapped
        // bits, and a restart block is registered at the end.
        composer.startRestartGroup(53695811);
        // Slot 0 uses bits 1 to 3: 2 means unchanged, 4 changed, 6 static; when the caller left
        // them clear, composer.changed chooses between 4 and 2.
        int dirty = (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed;
        int listStateBits;
        LazyListState currentListState;
        // List state is slot 1 (0x10 unchanged, 0x20 changed); a defaulted state is marked
        // unchanged here, and its bits are cleared again once a default is supplied.
        if((defaults & 2) == 0) {
            currentListState = lazyListState;
            if(composer.changed(lazyListState)) {
                listStateBits = 0x20;
            }
            else {
                listStateBits = 16;
            }
        }
        else {
            currentListState = lazyListState;
            listStateBits = 16;
        }
        // 0xC00 marks slot 3 static without asking the composer.
        int flags = dirty | listStateBits | 0xC00;
        Arrangement.Vertical currentColors;
        if((changed & 0x6000) == 0) {
            int colorBits;
            if((defaults & 16) == 0) {
                currentColors = sheetColors;
                if(composer.changed(sheetColors)) {
                    colorBits = 0x4000;
                }
                else {
                    colorBits = 0x2000;
                }
            }
            else {
                currentColors = sheetColors;
                colorBits = 0x2000;
            }
            flags |= colorBits;
        }
        else {
            currentColors = sheetColors;
        }
        // 0x2CB0000 sets fixed states for slots 5 to 8 (0x30000, 0x80000, 0xC00000, 0x2000000);
        // the content lambda in slot 9 is compared by instance.
        int allFlags = flags | 0x2CB0000 | (composer.changedInstance(content) ? 0x20000000 : 0x10000000);
        FlingBehavior currentFlingBehavior;
        OverscrollEffect currentInteractionSource;
        Alignment.Horizontal currentPlacement;
        // 0x12492493 keeps bit 0 and the lowest state bit of slots 0 to 9; 306783378 is
        // 0x12492492, the pattern in which every slot is unchanged or static and bit 0 is clear.
        if(composer.shouldExecute(allFlags & 1, (0x12492493 & allFlags) != 306783378)) {
            composer.startDefaults();
            int callFlags;
            // With bit 0 of changed set and the composer not skipping, the defaults group is
            // skipped and the passed-in values are kept; only the bits of defaulted slots are
            // cleared.
            if((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if((defaults & 2) != 0) {
                    allFlags &= ~0x70;
                }
                // 0xF1C7FFFF clears slots 6 and 8 (bits 19 to 21 and 25 to 27); ~0xE000 clears
                // slot 4 when its value is a default.
                callFlags = ((defaults & 16) != 0 ? allFlags & ~0xE000 : allFlags) & 0xF1C7FFFF;
                currentPlacement = placement;
                currentInteractionSource = interactionSource;
                currentFlingBehavior = flingBehavior;
            }
            else {
                if((defaults & 2) != 0) {
                    // A defaulted list state is remembered; clearing 0x70 leaves slot 1 with no
                    // known state for SheetList.
                    currentListState = LazyListHolder.rememberListState(composer);
                    allFlags &= ~0x70;
                }
                if((defaults & 16) != 0) {
                    currentColors = Arrangement.INSTANCE.getTop();
                    allFlags &= ~0xE000;
                }
                // On this path placement, fling behaviour, overscroll effect and enabled are set
                // without checking a defaults bit.
                currentPlacement = Alignment.Companion.getStart();
                currentFlingBehavior = FlingDefaults.rememberFlingBehavior(composer);
                currentInteractionSource = androidx.compose.foundation.d_2.b(composer);
                callFlags = allFlags & 0xF1C7FFFF;
                enabled = true;
            }
            composer.endDefaults();
            // Remaps slots into SheetList's two flag words: callFlags >> 12 & 14 moves slot 4
            // (bits 13 to 15) to slot 0 of the second word, and callFlags >> 18 & 0x1C00 moves
            // content slot 9 (bits 28 to 30) to its slot 3; 6400 is SheetList's defaults word.
            SheetListKt.SheetList(modifier, currentListState, sheetStyle, true, currentFlingBehavior, enabled, currentInteractionSource, currentPlacement, currentColors, null, null, content, composer, callFlags & 14 | 0x6000 | callFlags & 0x70 | 0x30180D80, callFlags >> 12 & 14 | callFlags >> 18 & 0x1C00, 6400);
        }
        else {
            composer.skipToGroupEnd();
            currentPlacement = placement;
            currentFlingBehavior = flingBehavior;
            currentInteractionSource = interactionSource;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if(recomposeScope != null) {
            // The block captures the resolved values but the original changed and defaults, so a
            // restart runs the same flag and default logic again.
            recomposeScope.block = new androidx.compose.material3.e0_2(modifier, currentListState, sheetStyle, currentColors, currentPlacement, currentFlingBehavior, enabled, currentInteractionSource, content, changed, defaults);
        }
    }

    /**
     * May default the modifier (defaults bit 0, to Modifier.Companion) and sizing (bit 5, to the
     * top alignment), checks sheetHeader and sheetScrimStyle with the composer, and calls
     * SheetList with false, passing null for the two arguments the other variant fills with
     * placement and colours and supplying sizing and scrim style further on.
     */
    public static final void ModalSheetContentWithScrim(Modifier modifier, LazyListState lazyListState, PaddingValues sheetHeader, Arrangement.Horizontal sheetScrimStyle, Alignment.Vertical sizing, FlingBehavior flingBehavior, boolean enabled, OverscrollEffect interactionSource, Function1 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1884325601);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // A defaulted modifier is marked static (6), so it does not by itself make the body run;
        // Modifier.Companion is substituted later.
        if(modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        }
        else if((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            currentModifier = modifier;
            dirty = changed;
        }
        LazyListState currentListState;
        if((changed & 0x30) == 0) {
            int listStateBits;
            if((defaults & 2) == 0) {
                currentListState = lazyListState;
                if(composer.changed(lazyListState)) {
                    listStateBits = 0x20;
                }
                else {
                    listStateBits = 16;
                }
            }
            else {
                currentListState = lazyListState;
                listStateBits = 16;
            }
            dirty |= listStateBits;
        }
        else {
            currentListState = lazyListState;
        }
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changed(sheetHeader) ? 0x100 : 128) : dirty) | 0xC00;
        if((changed & 0x6000) == 0) {
            flags |= composer.changed(sheetScrimStyle) ? 0x4000 : 0x2000;
        }
        int sizingDefault = defaults & 0x20;
        Alignment.Vertical currentSizing;
        if(sizingDefault != 0) {
            flags |= 0x30000;
            currentSizing = sizing;
        }
        else if((0x30000 & changed) == 0) {
            currentSizing = sizing;
            flags |= composer.changed(sizing) ? 0x20000 : 0x10000;
        }
        else {
            currentSizing = sizing;
        }
        // Slot 6 is marked unchanged (0x80000) unless the caller supplied its state; slot 7 is
        // always static (0xC00000), and slot 8 is marked unchanged when unspecified.
        if((0x180000 & changed) == 0) {
            flags |= 0x80000;
        }
        int allFlags = 0xC00000 | flags;
        if((0x6000000 & changed) == 0) {
            allFlags = 0x2C00000 | flags;
        }
        if((0x30000000 & changed) == 0) {
            allFlags |= composer.changedInstance(content) ? 0x20000000 : 0x10000000;
        }
        OverscrollEffect currentInteractionSource;
        FlingBehavior currentFlingBehavior;
        if(composer.shouldExecute(allFlags & 1, (0x12492493 & allFlags) != 306783378)) {
            composer.startDefaults();
            int callFlags;
            if((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                currentInteractionSource = interactionSource;
                // Only the list-state bits are cleared for a default here; a defaulted sizing
                // keeps the static bits set above.
                callFlags = ((defaults & 2) != 0 ? allFlags & ~0x70 : allFlags) & 0xF1C7FFFF;
                currentFlingBehavior = flingBehavior;
            }
            else {
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                if((defaults & 2) != 0) {
                    currentListState = LazyListHolder.rememberListState(composer);
                    allFlags &= ~0x70;
                }
                if(sizingDefault != 0) {
                    currentSizing = Alignment.Companion.getTop();
                }
                currentFlingBehavior = FlingDefaults.rememberFlingBehavior(composer);
                currentInteractionSource = androidx.compose.foundation.d_2.b(composer);
                callFlags = allFlags & 0xF1C7FFFF;
                enabled = true;
            }
            composer.endDefaults();
            // callFlags >> 12 & 0x70 moves sizing from slot 5 (bits 16 to 18) to slot 1 of the
            // second word, >> 6 & 0x380 moves the scrim style from slot 4 to slot 2, and >> 3 &
            // 0x380000 shifts slot 7 down to slot 6; 1792 is the defaults word.
            SheetListKt.SheetList(currentModifier, currentListState, sheetHeader, false, currentFlingBehavior, enabled, currentInteractionSource, null, null, currentSizing, sheetScrimStyle, content, composer, callFlags & 14 | 0x6000 | callFlags & 0x70 | callFlags & 0x380 | callFlags & 0x1C00 | callFlags >> 3 & 0x380000, callFlags >> 12 & 0x70 | callFlags >> 6 & 0x380 | callFlags >> 18 & 0x1C00, 1792);
        }
        else {
            composer.skipToGroupEnd();
            currentFlingBehavior = flingBehavior;
            currentInteractionSource = interactionSource;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if(recomposeScope != null) {
            recomposeScope.block = new androidx.compose.material3.e0_2(currentModifier, currentListState, sheetHeader, sheetScrimStyle, currentSizing, currentFlingBehavior, enabled, currentInteractionSource, content, changed, defaults);
        }
    }

    /**
     * Collects every feature in FeatureImpl.ALL_FEATURES whose name equals featureName, throws
     * RuntimeException when none match, and returns true if any match is default or experimental.
     * Example: two features named x, one of them experimental, gives true. A null name matches
     * nothing, so concat then throws NullPointerException.
     */
    public static boolean isFeatureEnabled(String featureName) {
        FeatureRegistry featureRegistry = Features.INSTANCE;
        Collection collection = Collections.unmodifiableSet(FeatureImpl.ALL_FEATURES);
        HashSet hashSet = new HashSet();
        for(Object feature: collection) {
            if(((FeatureImpl)feature).name.equals(featureName)) {
                hashSet.add(feature);
            }
        }
        if(hashSet.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(featureName));
        }
        for(Object feature: hashSet) {
            if(((FeatureImpl)feature).isDefault() || ((FeatureImpl)feature).isExperimental()) {
                return true;
            }
        }
        return false;
    }
}
