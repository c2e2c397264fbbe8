/*
 * Puts many unrelated two-argument callbacks behind one class, chosen by kind. Most kinds treat
 * the first argument as a Composer and forward first, second and third to one composable. Kinds 7
 * and 8 instead compute cell positions and sizes for a staggered grid from a density and
 * constraints. Kinds 16 and 17 update scroll state held in their captured objects. The three value
 * fields are shared, untyped slots whose meaning depends entirely on kind.
 */
package app.editor.callbacks;

import kotlin.Unit;

import android.app.Activity;

import androidx.compose.ui.unit.LayoutDirection;

import com.lanvavia.editor.sheets.SocialSource;
import com.lanvavia.editor.text.LanvaviaFont;
import com.lanvavia.paywall.PayException;
import com.lanvavia.paywall.PaywallUi;

import app.editor.screen.TrackEditorComposables;

import app.audio.picker.AudioPickerComponents;

import androidx.compose.ui.Modifier;

import app.slider.ComposeWidgets;

import app.playback.PaywallComponent;

import settings.CachedPreference;

import o1.c_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import editor.state.PlaybackComponent;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.LongRef;

import app.timeline2.BackgroundStyle;
import app.timeline2.Shadow;
import app.timeline2.Stroke2;
import app.timeline2.TextLayout;
import app.timeline2.TextStyle;

import app.core.SettingsScreen;

import androidx.compose.runtime.Composer;

import x2.a_2;
import androidx.compose.ui.unit.Density;

import app.editor.ui2.EditorComposablesKt;
import app.editor.ui2.Tutorial;

import app.projects.ProjectsScreenKt;

public final class MixedActionHandler implements Function2 {
    /**
     * Cases 0 through 18 are handled explicitly; any other value, including 19, opens the rename
     * dialog, so a wrong kind shows the wrong UI instead of failing.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind 11 stores the modifier in first and the two functions in second and third, matching how
     * case 11 reorders them into permissionRequestContent.
     */
    public MixedActionHandler(Function0 function0, Function0 function02, Modifier modifier, int index) {
        this.kind = 11;
        this.second = function0;
        this.third = function02;
        this.first = modifier;
    }

    /**
     * With this general constructor, the caller must put values of the types the chosen case casts
     * to in the matching slots, or invoke throws ClassCastException.
     */
    public MixedActionHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same slot filling as the general constructor; only the type of third is narrowed to a
     * kotlin.Function.
     */
    public MixedActionHandler(Object first, Object second, kotlin.Function third, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * kind 9 stores the modifier in first and the playback component in second, which case 9
     * passes back to editorHeader as second, first, third.
     */
    public MixedActionHandler(PlaybackComponent playbackComponent, Modifier modifier, Function0 onSettingsClicked, int index) {
        this.kind = 9;
        this.second = playbackComponent;
        this.first = modifier;
        this.third = onSettingsClicked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                LanvaviaFont lanvaviaFont = (LanvaviaFont) this.second;
                Function1<? super LanvaviaFont, Unit> function1 = (Function1) this.third;
                FontItem.fontRow(modifier, lanvaviaFont, function1, (Composer) obj, x0.b_2.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                TextStyleEditorKt.alignmentParams((Modifier) this.first, (TextLayout) this.second, (Function1) this.third, (Composer) obj, x0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                TextStyleEditorKt.outlineParams((Modifier) this.first, (Stroke2) this.second, (Function1) this.third, (Composer) obj, x0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                TextStyleEditorKt.backgroundParams((Modifier) this.first, (BackgroundStyle) this.second, (Function1) this.third, (Composer) obj, x0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                TextStyleEditorKt.fontParams((Modifier) this.first, (TextStyle) this.second, (Function1) this.third, (Composer) obj, x0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                TextStyleEditorKt.shadowParams((Modifier) this.first, (Shadow) this.second, (Function1) this.third, (Composer) obj, x0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                SettingsScreen.proxyCacheSection((Modifier) this.first, (CachedPreference) this.second, (Function0) this.third, (Composer) obj, x0.b_2.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 7:
                b0.r0_2 paddings = (b0.r0_2) this.first;
                androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells spanCalculator = (androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells) this.second;
                androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal) this.third;
                Density density = (Density) obj;
                a_2 constraints = (a_2) obj2;
                // An unbounded width, signalled by Integer.MAX_VALUE, is reported through this
                // call, because the cell sizes below are computed from that value.
                if (a_2.h(constraints.a) == Integer.MAX_VALUE) {
                    a0.c_2.a("LazyVerticalStaggeredGrid's width should be bound by parent.");
                }
                LayoutDirection layoutDirection = LayoutDirection.Ltr;
                // Start and end padding are added so that both can be taken off the available
                // width at once.
                float horizontalPadding = androidx.compose.foundation.layout.a_2.f(paddings, layoutDirection) + androidx.compose.foundation.layout.a_2.e(paddings, layoutDirection);
                // For example, a width of 1080 px with 32 dp of total padding at density 2.5
                // rounds to 80 px, leaving 1000 px for cells.
                int size = a_2.h(constraints.a) - density.roundToPx_0680j_4(horizontalPadding);
                // spanSizes holds one size per cell, computed from the remaining width and the
                // spacing in pixels.
                int[] spanSizes = spanCalculator.a(size, density.roundToPx_0680j_4(arrangement.spacing()));
                int[] iArr = new int[spanSizes.length];
                // arrange fills iArr with one position per size, in the same order, so each index
                // gives one cell's offset and size.
                arrangement.arrange(density, size, spanSizes, layoutDirection, iArr);
                return new g0.v_2(iArr, spanSizes);
            case 8:
                b0.r0_2 paddings2 = (b0.r0_2) this.first;
                androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells spanCalculator2 = (androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells) this.second;
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement2 = (androidx.compose.foundation.layout.Arrangement.Vertical) this.third;
                Density density2 = (Density) obj;
                a_2 constraints2 = (a_2) obj2;
                // Same check as case 7, applied to height for the horizontal grid.
                if (a_2.g(constraints2.a) == Integer.MAX_VALUE) {
                    a0.c_2.a("LazyHorizontalStaggeredGrid's height should be bound by parent.");
                }
                // Two padding values of paddings2 are summed and taken off the height below, in
                // the same way horizontal padding is in case 7.
                float verticalPadding = paddings2.d + paddings2.b;
                int size2 = a_2.g(constraints2.a) - density2.roundToPx_0680j_4(verticalPadding);
                int[] spanSizes2 = spanCalculator2.a(size2, density2.roundToPx_0680j_4(arrangement2.spacing()));
                int[] iArr2 = new int[spanSizes2.length];
                arrangement2.arrange(density2, size2, spanSizes2, iArr2);
                return new g0.v_2(iArr2, spanSizes2);
            case 9:
                TrackEditorComposables.editorHeader((PlaybackComponent) this.second, (Modifier) this.first, (Function0) this.third, (Composer) obj, x0.b_2.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 10:
                AudioPickerComponents.extractedAudioList((Modifier) this.first, (PlaybackComponent) this.second, (Function2) this.third, (Composer) obj, x0.b_2.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 11:
                AudioPickerComponents.permissionRequestContent((Function0) this.second, (Function0) this.third, (Modifier) this.first, (Composer) obj, x0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                k0.m0_2.e((Modifier) this.first, (androidx.compose.foundation.text.selection.h1_2) this.second, (androidx.compose.runtime.internal.ComposableLambda) this.third, (Composer) obj, x0.b_2.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 13:
                ComposeWidgets.alertDialog((String) this.first, (String) this.second, (Function0) this.third, (Composer) obj, x0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                PaywallUi.ProOfferDialog((PaywallComponent) this.first, (Activity) this.second, (Function0) this.third, (Composer) obj, x0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                PaywallUi.PayErrorScreen((Modifier) this.first, (PayException) this.second, (Function0) this.third, (Composer) obj, x0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                x.p0_2 scrollNode = (x.p0_2) this.first;
                LongRef lastPosition = (LongRef) this.second;
                a2.d_2 nestedScope = (a2.d_2) this.third;
                androidx.compose.ui.input.pointer.PointerInputChange pointerEvent = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                c_2 offset = (c_2) obj2;
                // The node's current position is read fresh on each event and compared with the
                // one stored from the previous event.
                long position = androidx.compose.ui.node.g_2.u(scrollNode).m(0L);
                // V changes only when the position has moved, so an event at the same position
                // leaves it unchanged.
                if (!c_2.c(position, lastPosition.element)) {
                    long delta = c_2.g(position, lastPosition.element);
                    scrollNode.V = c_2.h(scrollNode.V, delta);
                }
                // The stored position is overwritten every time, so the next event measures its
                // delta from this one rather than from the first.
                lastPosition.element = position;
                // V is passed on only after any delta has been folded in, so this call sees the
                // updated value.
                a.a_2.b(nestedScope, pointerEvent, scrollNode.V);
                kotlinx.coroutines.channels.SendChannel flow = scrollNode.S;
                // S is null-checked first, and when it is null the offset is not forwarded.
                if (flow != null) {
                    el.y_2.n(flow, new x.z_2(offset.a));
                }
                return Unit.INSTANCE;
            case 17:
                FloatRef result = (FloatRef) this.first;
                x.g2 state = (x.g2) this.second;
                final x.e2_2 scrollHolder = (x.e2_2) this.third;
                final Float scrollPx = (Float) obj;
                // result.element holds the running total already applied, so only the new part is
                // handled: an incoming 30 after 10 already applied sends 20 into state.d.
                final float adjusted = state.d(scrollPx.floatValue() - result.element);
                final long v = state.h(adjusted);
                final x.g2 innerState = scrollHolder.a;
                final float newValue = state.d(state.g(innerState.c(innerState.k, v, 1)));
                // Adding newValue, the amount actually applied, keeps the total in step for the
                // next call even when less than requested was applied.
                result.element = result.element + newValue;
                return Unit.INSTANCE;
            case 18:
                EditorComposablesKt.SocialSourceItem((Tutorial) this.first, (SocialSource) this.second, (Function1) this.third, (Composer) obj, x0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Reached by kind 19 and by any other kind without a case.
                ProjectsScreenKt.RenameDialog((String) this.first, (Function0) this.second, (Function1) this.third, (Composer) obj, x0.b_2.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
