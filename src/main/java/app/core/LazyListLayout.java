/*
 * Composes a scrollable lazy list in the Compose runtime's compiled calling form, and offers two
 * logging helpers. The composable records per-parameter change bits and resolves defaulted
 * parameters to null. It then remembers an item provider, a LazyScrollInfo, a coroutine scope and
 * a measure policy, and rebuilds each one only when its own keys change. Next it hosts the lazy
 * layout under a modifier chain built from the state's modifiers and the scroll settings. Finally
 * it installs a restart lambda so the runtime can re-run just this call. Each logger prefixes the
 * tag with "TRuntime." and checks Log.isLoggable first.
 */
package app.core;

import android.util.Log;

import androidx.compose.foundation.gestures.Orientation;

public abstract class LazyListLayout {
    // $dirty and $dirty1 collect which parameters changed since the last composition.
    public static final void composeScrollableLazyList(androidx.compose.ui.Modifier interactionSourceModifier, androidx.compose.foundation.lazy.LazyListState lazyListState,
            androidx.compose.foundation.layout.PaddingValues itemsProvider, boolean isVertical, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseLayout,
            androidx.compose.foundation.OverscrollEffect interactionSource, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.layout.Arrangement.Vertical verticalAlignment,
            androidx.compose.ui.Alignment.Vertical flingOnly, androidx.compose.foundation.layout.Arrangement.Horizontal userScrollEnabled, kotlin.jvm.functions.Function1 scope, androidx.compose.runtime.Composer $composer,
            int $changed, int $changed1, int $default) {
        $composer.startRestartGroup(924924659);
        int $dirty;
        // Each parameter owns a three-bit slot: the first at bits 1-3, the next at 4-6, and so on.
        // When the caller left a slot's low two bits at zero, the composer is asked, and the slot
        // gets 0b10 for changed or 0b01 for same (4 or 2 here, 32 or 16 in the next slot).
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(interactionSourceModifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(lazyListState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(itemsProvider) ? 256 : 128;
        }
        // 1024 is the "same" value for a slot at bits 10-12; it is reused for the scope slot of
        // $dirty1 below.
        int $dirty3 = 1024;
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedBoolean(false) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedBoolean(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(flingBehavior) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedBoolean(reverseLayout) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changed(interactionSource) ? 8388608 : 4194304;
        }
        // This slot has no parameter to test and is set to "same". The mask at 337 later clears
        // it.
        if (($changed & 0x6000000) == 0) {
            $dirty |= 0x2000000;
        }
        int horizontalAlignmentDefault = $default & 0x200;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment2;
        // A defaulted parameter gets slot value 0b11 without asking the composer. After the shift
        // at 405 it reads 0x180000, and 0x180000 ^ 0x180000 is 0, which fails the > 1048576 test,
        // so a default never triggers a rebuild.
        if (horizontalAlignmentDefault != 0) {
            $dirty |= 0x30000000;
            horizontalAlignment2 = horizontalAlignment;
        } else {
            horizontalAlignment2 = horizontalAlignment;
            if (($changed & 0x30000000) == 0) {
                $dirty |= $composer.changed(horizontalAlignment) ? 536870912 : 268435456;
            }
        }
        int verticalAlignmentDefault = $default & 0x400;
        int $dirty1;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalAlignment2;
        if (verticalAlignmentDefault != 0) {
            $dirty1 = $changed1 | 6;
            verticalAlignment2 = verticalAlignment;
        } else {
            verticalAlignment2 = verticalAlignment;
            if (($changed1 & 6) == 0) {
                $dirty1 = $changed1 | ($composer.changed(verticalAlignment) ? 4 : 2);
            } else {
                $dirty1 = $changed1;
            }
        }
        int flingOnlyDefault = $default & 0x800;
        if (flingOnlyDefault != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.changed(flingOnly) ? 32 : 16;
        }
        int userScrollEnabledDefault = $default & 0x1000;
        if (userScrollEnabledDefault != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer.changed(userScrollEnabled) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer.changedInstance(scope) ? 2048 : $dirty3;
        }
        androidx.compose.foundation.layout.Arrangement.Horizontal userScrollEnabled2;
        androidx.compose.ui.Alignment.Vertical flingOnly2;
        // The second argument is false only when bit 0 is clear and every slot's lowest bit reads
        // "same". 306783378 (0x12492492) and 1170 (0x492) are the all-same patterns for $dirty and
        // $dirty1.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x493) != 1170)) {
            $composer.startDefaults();
            f0.StickyPlacement noStickyPlacement = null;
            int $dirtyMasked;
            // When bit 0 of $changed is set and the stored defaults are still valid, the
            // parameters are kept as passed. Otherwise each defaulted parameter is replaced by
            // null.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirtyMasked = $dirty & 0xf1ffffff;
                flingOnly2 = flingOnly;
                userScrollEnabled2 = userScrollEnabled;
            } else {
                $dirtyMasked = $dirty & 0xf1ffffff;
                if (horizontalAlignmentDefault != 0) {
                    horizontalAlignment2 = null;
                }
                if (verticalAlignmentDefault != 0) {
                    verticalAlignment2 = null;
                }
                if (flingOnlyDefault != 0) {
                    flingOnly2 = null;
                } else {
                    flingOnly2 = flingOnly;
                }
                if (userScrollEnabledDefault != 0) {
                    userScrollEnabled2 = null;
                } else {
                    userScrollEnabled2 = userScrollEnabled;
                }
            }
            $composer.endDefaults();
            int $dirtyShift3 = $dirtyMasked >> 3;
            // stateBits moves the lazyListState slot down to bits 1-3. The scope slot is added at
            // bits 4-6, but only the low slot is tested below, and scope itself reaches the
            // provider through rememberUpdated.
            int stateBits = $dirtyShift3 & 0xe;
            int itemProviderBits = $dirty1 >> 6 & 0x70 | stateBits;
            androidx.compose.runtime.State latestContent = x0.ComposeHelpers.rememberUpdated(scope, $composer);
            // For a slot value s, the composer is asked when s ^ 6 exceeds 4 (s is 0 or at least
            // 8), and s & 6 == 4 means different. Example: s = 2 (same) gives 4, which is not
            // above 4, and 2 & 6 is not 4, so the provider is kept; s = 4 rebuilds it.
            int itemProviderInvalid = (itemProviderBits & 0xe ^ 6) > 4 && $composer.changed(lazyListState)
                    || (itemProviderBits & 6) == 4 ? 1 : 0;
            Object itemProviderValue = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Empty;
            // Composer.Empty marks a slot never written, so the first composition always builds
            // the provider.
            if (itemProviderInvalid != 0 || itemProviderValue == empty) {
                app.lazylist.LazyItemAnimator itemScope = new app.lazylist.LazyItemAnimator();
                itemScope.maxWidthState = new androidx.compose.runtime.SnapshotMutableIntStateImpl(Integer.MAX_VALUE);
                itemScope.maxHeightState = new androidx.compose.runtime.SnapshotMutableIntStateImpl(Integer.MAX_VALUE);
                Class<androidx.compose.runtime.State> stateClass = androidx.compose.runtime.State.class;
                // Both derived states get the structural equality policy. The second one reads the
                // first, together with lazyListState and itemScope.
                androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
                androidx.compose.runtime.DerivedState latestContentState = x0.ComposeHelpers.derivedOf(
                        new androidx.compose.material3.h7_2(latestContent, 2), policy);
                androidx.compose.runtime.DerivedState intervalContentState = x0.ComposeHelpers.derivedOf(
                        new androidx.compose.material3.p2_2(latestContentState, lazyListState, itemScope, 2), policy);
                itemProviderValue = new androidx.compose.material3.b3_2(0, 2, stateClass, intervalContentState, "value",
                        "getValue()Ljava/lang/Object;");
                $composer.updateRememberedValue(itemProviderValue);
            }
            kotlin.reflect.KProperty0 rememberedOnRemeasuredLambda = (kotlin.reflect.KProperty0) itemProviderValue;
            int $dirtyShift9 = $dirtyMasked >> 9;
            // The scroll info is keyed on lazyListState and on isVertical, whose slot moves from
            // bits 13-15 to 4-6. A change in either one rebuilds it.
            int scrollInfoBits = stateBits | $dirtyShift9 & 0x70;
            int stateChanged = (scrollInfoBits & 0xe ^ 6) > 4 && $composer.changed(lazyListState)
                    || (scrollInfoBits & 6) == 4 ? 1 : 0;
            int scrollInfoInvalid = ((scrollInfoBits & 0x70 ^ 0x30) > 32 && $composer.changedBoolean(isVertical)
                    || (scrollInfoBits & 0x30) == 32 ? 1 : 0) | stateChanged;
            Object scrollInfoValue = $composer.rememberedValue();
            if (scrollInfoInvalid != 0 || scrollInfoValue == empty) {
                scrollInfoValue = new app.lazylist.LazyScrollInfo(lazyListState, isVertical);
                $composer.updateRememberedValue(scrollInfoValue);
            }
            f0.LayoutSemanticState lazyListInfo = (f0.LayoutSemanticState) scrollInfoValue;
            Object scopeValue = $composer.rememberedValue();
            // The scope is checked only against Empty, so it is created once and then kept across
            // recompositions.
            if (scopeValue == empty) {
                scopeValue = x0.ComposeHelpers.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scopeValue;
            p1.GraphicsProvider overscrollWrapper = (p1.GraphicsProvider) $composer.consume(e2.CompositionLocals.localGraphics);
            // TopStickyPlacement is used only while localScrollCapture reads false; otherwise null
            // is passed.
            f0.StickyPlacement overscrollEffect2 = !((Boolean) $composer.consume(e2.CompositionLocals.localScrollCapture)).booleanValue()
                    ? f0.TopStickyPlacement.INSTANCE : noStickyPlacement;
            int $dirty1Shift18 = $dirty1 << 18;
            // Places each measure-policy key in its own slot: lazyListState 0x70, itemsProvider
            // 0x380, constant false 0x1c00, isVertical 0xe000, horizontalAlignment 0x380000,
            // flingOnly 0x1c00000, userScrollEnabled 0xe000000, verticalAlignment 0x70000000.
            int policyBits = $dirtyMasked & 0xfff0 | $dirtyShift9 & 0x380000 | $dirty1Shift18 & 0x1c00000
                    | $dirty1Shift18 & 0xe000000 | $dirty1 << 27 & 0x70000000;
            // The non-short-circuit | evaluates every clause, so every changed call runs on each
            // pass even after an earlier key has already forced a rebuild. overscrollWrapper and
            // overscrollEffect2 have no slot and are always queried.
            boolean policyInvalid = ((policyBits & 0x70 ^ 0x30) > 32 && $composer.changed(lazyListState) || (policyBits & 0x30) == 32)
                    | ((policyBits & 0x380 ^ 0x180) > 256 && $composer.changed(itemsProvider) || (policyBits & 0x180) == 256)
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && $composer.changedBoolean(false) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && $composer.changedBoolean(isVertical) || (policyBits & 0x6000) == 16384)
                    | $composer.changedInt(0)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && $composer.changed(horizontalAlignment2) || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && $composer.changed(flingOnly2) || (policyBits & 0xc00000) == 8388608)
                    | ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && $composer.changed(userScrollEnabled2) || (policyBits & 0x6000000) == 67108864)
                    | ((policyBits & 0x70000000 ^ 0x30000000) > 536870912 && $composer.changed(verticalAlignment2) || (policyBits & 0x30000000) == 536870912)
                    | $composer.changed(overscrollWrapper) | $composer.changed(overscrollEffect2);
            Object measurePolicyValue = $composer.rememberedValue();
            kotlin.reflect.KProperty0 itemProviderLambda;
            // Both branches pass on the same remembered provider lambda; only the measure policy
            // is rebuilt here.
            if (!policyInvalid && measurePolicyValue != empty) {
                itemProviderLambda = rememberedOnRemeasuredLambda;
            } else {
                itemProviderLambda = rememberedOnRemeasuredLambda;
                app.lazylist.LazyListMeasurePolicy newMeasurePolicy = new app.lazylist.LazyListMeasurePolicy(lazyListState, isVertical, itemsProvider,
                        itemProviderLambda, verticalAlignment2, userScrollEnabled2, coroutineScope2, overscrollWrapper,
                        overscrollEffect2, horizontalAlignment2, flingOnly2);
                $composer.updateRememberedValue(newMeasurePolicy);
                measurePolicyValue = newMeasurePolicy;
            }
            f0.LayoutMeasurePolicy measurePolicy = (f0.LayoutMeasurePolicy) measurePolicyValue;
            Orientation orientation = isVertical ? Orientation.Vertical : Orientation.Horizontal;
            androidx.compose.ui.Modifier beyondBoundsModifier;
            // The two replace groups have distinct keys, so the state remembered in the
            // reverseLayout branch keeps its own slots. Without reverseLayout, the modifier is the
            // empty Modifier.Companion.
            if (reverseLayout) {
                $composer.startReplaceGroup(-2077085864);
                boolean stateChanged2 = ($dirtyShift3 & 0xe ^ 6) > 4 && $composer.changed(lazyListState) || ($dirtyShift3 & 6) == 4;
                boolean beyondBoundsInvalid = $composer.changedInt(0) | stateChanged2;
                Object beyondBoundsValue = $composer.rememberedValue();
                if (beyondBoundsInvalid || beyondBoundsValue == empty) {
                    beyondBoundsValue = new app.lazylist.BeyondBoundsState(lazyListState);
                    $composer.updateRememberedValue(beyondBoundsValue);
                }
                beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a((app.lazylist.BeyondBoundsState) beyondBoundsValue,
                        lazyListState.beyondBoundsInfo, orientation);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2076657041);
                $composer.end(false);
                beyondBoundsModifier = androidx.compose.ui.Modifier.Companion;
            }
            // The chain begins with the caller's modifier and the state's remeasurement and
            // await-layout modifiers. It then goes through layout.a_2.b with the provider, scroll
            // info, orientation and reverseLayout, adds the beyond-bounds modifier and the item
            // animator's modifier, and is finally handed to a_2.k with the scroll settings.
            f0.LazyLayoutHost.compose(itemProviderLambda,
                    androidx.compose.foundation.a_2.k(androidx.compose.foundation.lazy.layout.a_2.b(
                            interactionSourceModifier.then(lazyListState.remeasurementModifier).then(lazyListState.awaitLayoutModifier),
                            itemProviderLambda, lazyListInfo, orientation, reverseLayout).then(beyondBoundsModifier)
                            .then(lazyListState.itemAnimator.modifier), lazyListState, orientation, reverseLayout, flingBehavior,
                            lazyListState.internalInteractionSource, false, interactionSource),
                    lazyListState.prefetchState, measurePolicy, $composer, 0);
        } else {
            // On a skip, the incoming flingOnly and userScrollEnabled are kept so the restart
            // lambda repeats the same arguments.
            $composer.skipToGroupEnd();
            flingOnly2 = flingOnly;
            userScrollEnabled2 = userScrollEnabled;
        }
        androidx.compose.runtime.RecomposeScope endRestartGroup = $composer.endRestartGroup();
        // When a scope comes back, the lambda stores every argument, with defaulted ones as
        // resolved above, so the runtime can re-run this call by itself.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new app.lazylist.LazyListRestartLambda(interactionSourceModifier, lazyListState, itemsProvider,
                    isVertical, flingBehavior, reverseLayout, interactionSource, horizontalAlignment2, verticalAlignment2,
                    flingOnly2, userScrollEnabled2, scope, $changed, $changed1, $default);
        }
    }

    /**
     * Level 3 is Log.DEBUG; the message is formatted only when that level is enabled for the
     * prefixed tag.
     */
    public static void logDebugFormatted(String tag, String format, Object arg) {
        String fullTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(fullTag, 3)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    /**
     * Level 6 is Log.ERROR; the exception is passed along with the message.
     */
    public static void logErrorWithException(String tag, String message, Exception exception) {
        String fullTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(fullTag, 6)) {
            Log.e(fullTag, message, exception);
        }
    }
}
