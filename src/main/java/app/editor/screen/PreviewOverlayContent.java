/*
 * Composes a full-size overlay for the preview inside the given safe-area insets, driven by an
 * alpha state and a visibility flag captured at construction. The outer modifier chain combines a
 * callback built on the clip state, a draw step that uses the current alpha and the selected clip
 * id, and a color from the theme colors local. While alpha is nonzero the layer also takes clicks
 * and shows a close icon wired to the playback component. An animated-visibility slot then shows
 * ExportContentLambda, built from the info, selected, title and detail values and entering and
 * exiting with the captured specs.
 */
package app.editor.screen;

import androidx.compose.material3.j7_2;
import androidx.compose.material3.x3_2;
import androidx.compose.foundation.Indication;

import app.anim.EditorActionRunner;
import app.slider.SafeAreaInsets;
import app.util.ActivityFlow;
import app.support.StringResources;

import com.lanvavia.app.R;

import editor.state.PlaybackComponent;

import t.b1_2;
import t.g1_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

public final class PreviewOverlayContent implements kotlin.jvm.functions.Function3 {
    /**
     * Read three times per composition (for the draw step, the click branch and the close-icon
     * branch), so each branch sees the value current at its own read.
     */
    public final State $alphaState$delegate;
    public final MutableState $clipState$delegate;
    public final s.j0_2 $enterSpec;
    public final s.k0_2 $exitSpec;
    public final State $infoState$delegate;
    public final PlaybackComponent $playback;
    /**
     * Passed unchanged into ExportContentLambda, as are the info, title and detail values.
     */
    public final Integer $selectedState$delegate;
    public final String $title$delegate;
    public final State $detailState$delegate;
    /**
     * Drives only the animated-visibility slot; the click handling and the close icon depend on
     * alpha instead.
     */
    public final boolean $visible;
    public final long $selectedClipId;

    public PreviewOverlayContent(long selectedClipId, MutableState cameraState, b1_2 alpha, PlaybackComponent playback,
                                 boolean visible, s.j0_2 enterSpec, s.k0_2 exitSpec, MutableState infoState,
                                 Integer selectedState, String title, MutableState detailState) {
        this.$selectedClipId = selectedClipId;
        this.$clipState$delegate = cameraState;
        this.$alphaState$delegate = alpha;
        this.$playback = playback;
        this.$visible = visible;
        this.$enterSpec = enterSpec;
        this.$exitSpec = exitSpec;
        this.$infoState$delegate = infoState;
        this.$selectedState$delegate = selectedState;
        this.$title$delegate = title;
        this.$detailState$delegate = detailState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SafeAreaInsets safeAreaInsets = (SafeAreaInsets) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // Changed flags from the caller; bits 1 and 2 (mask 6) belong to the insets argument.
        int level = (Integer) obj3;
        qk.k_2.g(safeAreaInsets, "safe");
        // When the caller left those bits at zero, they are set here to 4 or 2 from the composer's
        // answer for the insets, so the check below has a value to test.
        if ((level & 6) == 0) {
            level |= composer.f(safeAreaInsets) ? 4 : 2;
        }
        // Under mask 0x13, the value 18 means bit 0 is clear, the insets bits hold 2 and bit 4 is
        // set, which makes the second argument false; the else branch then calls V instead of
        // emitting the overlay.
        if (composer.S(level & 1, (level & 0x13) != 18)) {
            composer.a0(1669274176);
            androidx.compose.ui.Modifier.Companion fillSize = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullSizeModifier = androidx.compose.foundation.layout.c_2.c(fillSize, 1.0F);
            Object sizeCallback = composer.P();
            Object emptySlot = androidx.compose.runtime.Composer.Empty;
            // The callback is created only when the slot holds Composer.Empty and is then stored,
            // so one instance built on the clip state lasts across recompositions.
            if (sizeCallback == emptySlot) {
                sizeCallback = new j7_2(this.$clipState$delegate, 6);
                composer.l0(sizeCallback);
            }
            androidx.compose.ui.Modifier measuredModifier = androidx.compose.ui.layout.w_2.n(fullSizeModifier, (kotlin.jvm.functions.Function1) sizeCallback);
            State alphaState = this.$alphaState$delegate;
            // The alpha and the selected clip id are primitives copied into the DrawLambda, so a
            // new lambda is built on each recomposition.
            float drawAlpha = ((Number) alphaState.getValue()).floatValue();
            androidx.compose.ui.Modifier drawnModifier = measuredModifier.h(androidx.compose.ui.draw.a_2.c(fillSize,
                    new DrawLambda(drawAlpha, 0, this.$selectedClipId)));
            ProvidableCompositionLocal colorsLocal = androidx.compose.material3.m0_2.a;
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.b(drawnModifier,
                    ((androidx.compose.material3.l0_2) composer.j(colorsLocal)).p, p1.l0_2.a);
            float alpha = ((Number) alphaState.getValue()).floatValue();
            // Zero alpha leaves out the click handler; the two branches open groups with different
            // keys, so the composer keeps their contents apart.
            if (alpha == 0.0f) {
                composer.a0(201742325);
            } else {
                composer.a0(201741232);
                Object clickCallback = composer.P();
                if (clickCallback == emptySlot) {
                    clickCallback = new d0.w_2(17);
                    composer.l0(clickCallback);
                }
                // While visible, the overlay consumes clicks so they do not reach the content below.
                backgroundModifier = androidx.compose.foundation.a_2.e(backgroundModifier, false, null,
                        (kotlin.jvm.functions.Function0) clickCallback, 14);
            }
            composer.p(false);
            composer.p(false);
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(backgroundModifier, safeAreaInsets.padding);
            androidx.compose.ui.layout.n0_2 boxMeasurePolicy = b0.o_2.d(j1.c_2.y, false);
            // The composer's long key is folded to an int with Long.hashCode before it is compared
            // and stored below.
            int compoundKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            androidx.compose.ui.Modifier materializedModifier = j1.a_2.c(paddedModifier, composer);
            androidx.compose.ui.node.k_2.c.getClass();
            androidx.compose.ui.node.e0_2 nodeFactory = androidx.compose.ui.node.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            x0.b_2.A(boxMeasurePolicy, androidx.compose.ui.node.j.e, composer);
            x0.b_2.A(localMap, androidx.compose.ui.node.j.d, composer);
            androidx.compose.ui.node.i_2 setKeyHash = androidx.compose.ui.node.j.f;
            // The hash is written when the node is being inserted or when the stored slot value
            // differs from it, which avoids a redundant write on unchanged recompositions.
            if (composer.S || !qk.k_2.c(composer.P(), compoundKeyHash)) {
                h1.r_2.z(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            x0.b_2.A(materializedModifier, androidx.compose.ui.node.j.c, composer);
            float alpha2 = ((Number) alphaState.getValue()).floatValue();
            PlaybackComponent playback = this.$playback;
            // Zero alpha emits an empty group, so the close icon and its callback exist only while
            // alpha is nonzero.
            if (alpha2 == 0.0f) {
                composer.a0(-1239783542);
                composer.p(false);
            } else {
                composer.a0(-1233343230);
                t1.b_2 closeIcon = ActivityFlow.loadIcon(R.drawable.ic_close, 0, composer);
                long j = ((androidx.compose.material3.l0_2) composer.j(colorsLocal)).o;
                p1.k_2 tint = new p1.k_2(5, j);
                String closeLabel = StringResources.getString(R.string.close, composer);
                Object interaction = composer.P();
                // The interaction source is taken from the slot when one is there and created
                // otherwise.
                z.i_2 interactionSource = (z.i_2) (interaction == emptySlot ? g1_2.t(composer) : interaction);
                Indication indication = x3_2.b(0.0F, 6, 0L, false);
                // The close callback is rebuilt when the playback argument reports a change or the
                // slot is empty, so it follows the current PlaybackComponent.
                boolean changed = composer.f(playback);
                Object closeCallback = composer.P();
                if (changed || closeCallback == emptySlot) {
                    closeCallback = new EditorActionRunner(playback, 18);
                    composer.l0(closeCallback);
                }
                v.p0_2.a(closeIcon, closeLabel,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.d(fillSize,
                        interactionSource, indication, false, null, (kotlin.jvm.functions.Function0) closeCallback, 28), 16),
                        null, null, 0.0F, tint, composer, 0, 56);
                composer.p(false);
            }
            j1.j alignment = j1.c_2.C;
            androidx.compose.ui.Modifier alignedModifier = androidx.compose.foundation.layout.b_2.a.a(fillSize, alignment);
            // The content is wrapped as a keyed composable lambda; the info, selected, title and
            // detail values and the playback component are all fixed at construction.
            androidx.compose.runtime.internal.ComposableLambda content = f1.i_2.d(-1840238656, new ExportContentLambda(this.$infoState$delegate, playback,
                    this.$selectedState$delegate, this.$title$delegate, this.$detailState$delegate), composer);
            // Visibility follows only the captured flag, with the captured enter and exit specs
            // applied when it flips.
            androidx.compose.animation.b_2.c(this.$visible, alignedModifier, this.$enterSpec, this.$exitSpec, null,
                    content, composer, 200064, 16);
            composer.p(true);
        } else {
            composer.V();
        }
        return ak.y_2.a;
    }
}
