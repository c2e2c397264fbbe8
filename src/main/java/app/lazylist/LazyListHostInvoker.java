/*
 * Restart lambda for a scrollable lazy list. It captures every argument of
 * composeScrollableLazyList together with the packed change flags and the default mask. When
 * Compose invokes it with a composer, it replays the call with exactly those values, so a
 * recomposition reproduces the original layout parameters.
 */
package app.lazylist;

import app.core.LazyListLayout;

import androidx.compose.foundation.OverscrollEffect;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.gestures.FlingBehavior;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeHelpers;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;


public final class LazyListHostInvoker implements Function2 {

    /**
     * Captured arguments are kept as final fields, so each replay uses the values of the call that
     * created this lambda.
     */
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final FlingBehavior flingHandler;
    public final boolean userScrollEnabled;
    public final OverscrollEffect scrollEffect;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Function1 content;
    /**
     * First word of the packed per-parameter change flags from the original call.
     */
    public final int changed;
    /**
     * Second word of change flags, needed because the list's parameters do not all fit in one int
     * of flags.
     */
    public final int changed1;
    /**
     * Bit mask of the parameters that took their default values; it is passed on unchanged.
     */
    public final int defaults;

    public LazyListHostInvoker(Modifier modifier, LazyListState lazyListState, PaddingValues contentPadding, boolean reverseLayout, FlingBehavior flingHandler, boolean userScrollEnabled, OverscrollEffect scrollEffect, Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Function1 function1, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = lazyListState;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingHandler = flingHandler;
        this.userScrollEnabled = userScrollEnabled;
        this.scrollEffect = scrollEffect;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = function1;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the lowest bit on the first word marks the replayed call as forced, so unchanged
        // arguments do not cause it to be skipped. The second word is carried across without that
        // bit.
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        int flags1 = ComposeHelpers.updateChangedFlags(this.changed1);
        LazyListLayout.composeScrollableLazyList(this.modifier, this.state, this.contentPadding, this.reverseLayout, this.flingHandler, this.userScrollEnabled, this.scrollEffect, this.horizontalAlignment, this.verticalArrangement, this.verticalAlignment, this.horizontalArrangement, this.content, composer, flags, flags1, this.defaults);
        return Unit.INSTANCE;
    }
}
