/*
 * Renders a list built by o7_2.b whose content is an o2_2 holding the items of a cached app
 * preference, a selection state and onSelect. The caller's masks are merged into dirty, and
 * defaults fill in indicator and paddingValue. Three values are then kept in composer slots: a
 * coroutine scope, the observed items and the selection. At the end a ClipToolbarState is attached
 * to the restart scope.
 */
package colorpicker;

import androidx.compose.material3.o2_2;

import app.anim.ComposeLambdaDispatcher;

import kotlinx.coroutines.CoroutineScope;

import app.core.o7_2;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;
import settings.CachedPreference;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.MutableState;

public abstract class ColorSliderKt {
    /**
     * Built once in the static initializer from a ComposeLambdaDispatcher with tag 21 and key
     * -1230117898.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda defaultIndicatorPainter;

    static {
        ComposeLambdaDispatcher composeLambdaDispatcher = new ComposeLambdaDispatcher(21);
        defaultIndicatorPainter = new androidx.compose.runtime.internal.ComposableLambda(composeLambdaDispatcher, false, -1230117898);
    }

    public static final void ColorSlider(androidx.compose.ui.Modifier modifier, Integer indicator, float paddingValue, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.c0(1069981496);
        // Each parameter owns a bit group of dirty: modifier 6 (2 or 4), indicator 48 (16 or 32,
        // 48 when defaulted), paddingValue 384 (128, 256 or 384) and onSelect 3072 (1024 or 2048).
        // The modifier, paddingValue and onSelect groups are kept as given if the caller already
        // filled them in changed; the indicator group is always recomputed.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(modifier) ? 4 : 2) : changed;
        int indicatorDefault = defaults & 2;
        if (indicatorDefault != 0) {
            dirty |= 48;
        } else {
            dirty |= composer.f(indicator) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.c(paddingValue) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onSelect) ? 2048 : 1024;
        }
        // dirty & 1171 equals 1170 only when bit 0 is clear and every group holds its lower value
        // (2, 16, 128, 1024); that comparison is what S receives, and the else branch calls V
        // instead of running the body.
        if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
            if (indicatorDefault != 0) {
                indicator = null;
            }
            if (paddingDefault != 0) {
                // Bit 4 of defaults gives padding 16, just as bit 2 nulls indicator above.
                paddingValue = 16;
            }
            AppSettings appSettings = AppSettings.instance;
            appSettings.getClass();
            CachedPreference value = AppSettings.itemsPreference.getValue(appSettings, AppSettings.properties[20]);
            Object remembered = composer.P();
            Object empty = androidx.compose.runtime.Composer.Empty;
            // Composer.Empty in the slot means nothing is stored yet, so a scope from x0.b_2.n is
            // built and handed to l0; otherwise the stored object is cast and reused.
            if (remembered == empty) {
                remembered = x0.b_2.n(composer);
                composer.l0(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            MutableState items = x0.b_2.l(value.observe(), value.getCached(), null, composer, 0, 2);
            Object rememberedSelection = composer.P();
            if (rememberedSelection == empty) {
                rememberedSelection = x0.b_2.u(bk.y_2.y);
                composer.l0(rememberedSelection);
            }
            MutableState state = (MutableState) rememberedSelection;
            boolean hasItems = !((Set) state.getValue()).isEmpty();
            androidx.compose.foundation.lazy.LazyListState listState = d0.y_2.a(composer);
            b0.r0_2 contentPadding = androidx.compose.foundation.layout.a_2.a(paddingValue, 0.0f, 2);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = b0.j.g(8);
            // (dirty & 112) == 32 only when indicator was not defaulted and its check returned true.
            // The same pattern on 7168 applies to onSelect. Any change rebuilds the o2_2 content.
            boolean change = ((dirty & 112) != 32 ? false : true) | composer.g(hasItems) | composer.f(items) | composer.h(coroutineScope) | composer.h(value) | ((dirty & 7168) != 2048 ? false : true);
            Object content = composer.P();
            if (change || content == empty) {
                content = new o2_2(indicator, hasItems, items, coroutineScope, value, state, onSelect);
                composer.l0(content);
            }
            // (dirty & 14) keeps only the modifier's bit group, the one parameter forwarded from
            // this call.
            o7_2.b(modifier, listState, contentPadding, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, (dirty & 14) | 24576, 488);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.t();
        if (scope != null) {
            // On restart, ClipToolbarState receives the original changed and defaults, not dirty, so
            // the defaulting above runs again.
            scope.d = new ClipToolbarState(modifier, indicator, paddingValue, onSelect, changed, defaults);
        }
    }
}
