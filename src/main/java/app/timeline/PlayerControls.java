/*
 * Compose controls for the editor's timeline area: an add button that launches a media picker, the
 * timeline itself with its drawing canvas and overlays, and a mute toggle. Each composable packs
 * changed-flags into a dirty mask. It keeps helper objects across recompositions by rebuilding
 * them only when an input flag is set or the value read back equals Composer.Empty. It then emits
 * its layout node and finally registers a lambda that can re-run it with the same arguments.
 * Timeline gathers remembered paths, paints and state objects into a ClipsCanvasDraw, then adds
 * three layers whose visibility follows selection, editing and tracking-banner state.
 */
package app.timeline;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.compose.material3.v4_2;
import androidx.compose.material3.x3_2;
import androidx.compose.foundation.Indication;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.editor.ComposableScreenLambda;
import app.tracking.LayerController;
import app.tracking.TrackingState;
import app.editor.content.ComposableContent;
import app.editor.screen.DelegatingAction;
import app.editor.screen.TimelineData;
import app.editor.ui.Dimens;
import app.editor.ui2.KeyframesState;

import app.compose.handlers.ValueMapper;

import app.audio.picker.EditingActionLambda;
import app.audio.picker.MediaImportContinuation;
import app.audio.picker.MediaPickerAction;

import app.bitmap2.PreviewGenerator;

import app.pathcache.MarkerDrawer;
import app.pathcache.PinMarker;
import app.pathcache.PlayheadOverlay;
import app.pathcache.SpeedVolumeBadge;

import app.support.ClipModifiers;
import app.support.ClipsCanvas;
import app.support.MediaQueryHelpers;
import app.support.Painters;
import app.support.RememberHelpers;

import app.editor.ui.v0_2;
import app.editor.ui.x0_2;

import com.lanvavia.app.R;

import e2.m1_2;

import editor.state.PlaybackComponent;
import editor.state.SelectedItem;
import editor.state.SelectionState;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.ui.Modifier;

import t.g1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlayerControls {

    /**
     * Subtracted, in dp, when Timeline computes headerOffset.
     */
    public static final float sheetInset;

    static {
        sheetInset = 48;
    }

    /**
     * Add button: a gradient-backed row holding an icon. Clicking it runs a MediaPickerAction
     * built from a launcher, and that launcher is created from a MediaImportContinuation bound to
     * the view model.
     */
    public static final void AddButton(int i, Modifier modifier, PlaybackComponent pageViewModel, Composer composer) {
        composer.c0(-50378338);
        // Inside the 0x70 field, 32 marks pageViewModel as changed and 16 as unchanged, and 6 is
        // always OR-ed into the low bits. Example: a changed view model gives dirty & 0x70 == 32,
        // so viewModelChanged is 1 below.
        int dirty = i | 6 | (composer.f(pageViewModel) ? 32 : 16);
        Modifier resultModifier;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            int viewModelBits = dirty & 0x70;
            int viewModelChanged = viewModelBits == 32 ? 1 : 0;
            Object continuation = composer.P();
            Object empty = androidx.compose.runtime.Composer.Empty;
            // Rebuilt only for a new view model or on first composition, so the launcher below
            // keeps the same continuation otherwise.
            if (viewModelChanged != 0 || continuation == empty) {
                continuation = new MediaImportContinuation(pageViewModel, null, 1);
                composer.l0(continuation);
            }
            d.i_2 launcher = MediaQueryHelpers.rememberFactory((Function2) continuation, composer);
            p1.n_2 companion = Brush.Companion;
            Color.Companion.getClass();
            Color[] colorArr = new Color[2];
            colorArr[0] = Color.box_impl(Color.Transparent());
            ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.m0_2.a;
            colorArr[1] = Color.box_impl(((androidx.compose.material3.l0_2) composer.j(colorSchemeLocal)).n);
            // Gradient from transparent to the colour scheme's n entry; it backs the whole button.
            LinearGradient gradient = p1.n_2.a(companion, bk.o_2.i(colorArr), 0.0F, 0.0F, 14);
            resultModifier = androidx.compose.ui.Modifier.Companion;
            Modifier background = ClipModifiers.clip(androidx.compose.foundation.a_2.a(resultModifier, gradient), j0.e_2.a(8));
            // The click handler depends on both the view model and the launcher, so a change in
            // either forces a new MediaPickerAction.
            boolean launcherChanged = viewModelBits == 32 | composer.h(launcher);
            Object onClick = composer.P();
            if (launcherChanged || onClick == empty) {
                onClick = new MediaPickerAction(launcher, pageViewModel, 1);
                composer.l0(onClick);
            }
            // Click handling is applied to the already clipped background, so the click area
            // follows the clipped shape.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.a_2.e(background, false, null,
                    (Function0) onClick, 15), 16, 0.0F, 12, 0.0F, 10);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = j1.c_2.I;
            x0_2 rowPolicy = v0_2.a(b0.j.g(7), verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = j1.a_2.c(rowModifier, composer);
            // Emit the row layout node
            androidx.compose.ui.node.k_2.c.getClass();
            androidx.compose.ui.node.e0_2 constructor = androidx.compose.ui.node.j.b;
            composer.e0();
            // One branch builds the node from constructor and the other keeps the current node;
            // the property setters after it run in both cases.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            x0.b_2.A(rowPolicy, androidx.compose.ui.node.j.e, composer);
            x0.b_2.A(localMap, androidx.compose.ui.node.j.d, composer);
            androidx.compose.ui.node.i_2 setHash = androidx.compose.ui.node.j.f;
            // The composite hash is written only when the flag forces it or the stored value
            // differs from hashCode.
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                h1.r_2.z(hashCode, composer, hashCode, setHash);
            }
            x0.b_2.A(materialized, androidx.compose.ui.node.j.c, composer);
            // The ic_add icon is tinted with the scheme's b entry and drawn over a background of
            // its a entry.
            androidx.compose.ui.graphics.painter.Painter painter = Painters.painterResource(R.drawable.ic_add, 0, composer);
            long tint = ((androidx.compose.material3.l0_2) composer.j(colorSchemeLocal)).b;
            p1.k_2 colorFilter = new p1.k_2(5, tint);
            v.p0_2.a(painter, null,
                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.c_2.j(resultModifier,
                    28), j0.e_2.a(6)), ((androidx.compose.material3.l0_2) composer.j(colorSchemeLocal)).a, p1.l0_2.a), 2), null, null, 0.0F,
                    colorFilter, composer, 48, 56);
            composer.p(true);
        } else {
            composer.V();
            // The skipped branch keeps the caller's modifier, whereas the emitting branch hands
            // Modifier.Companion to the restart lambda.
            resultModifier = modifier;
        }
        RecomposeScopeImpl scope = composer.t();
        if (scope != null) {
            // The restart lambda captures the modifier, the view model and the flags, so this
            // composable can be run again with them.
            scope.d = new ComposableScreenLambda(resultModifier, pageViewModel, i);
        }
    }

    /**
     * Builds the timeline. It caches drawing helpers, draws clips through ClipsCanvas, and layers
     * a header, a keyframe bar and a bottom bar whose visibility depends on selection and banner
     * state.
     */
    public static final void Timeline(TimelineData timelineData, Composer composer, int i) {
        PlaybackComponent viewModel = timelineData.editor;
        State selection = timelineData.selectionState;
        composer.c0(1000044944);
        if (composer.S(i & 1, (i & 3) != 2)) {
            float screenWidth = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            long markerColor = ((androidx.compose.material3.l0_2) composer.j(androidx.compose.material3.m0_2.a)).n;
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            ProvidableCompositionLocal densityLocal = m1_2.h;
            // Half the screen width plus the scroll offset in dp, minus sheetInset and 16.
            // Example: a 360 dp screen with offset 0 gives 180 − 48 − 16 = 116; an offset of −150
            // dp gives −34.
            float headerOffset = screenWidth * 0.5F + ((Density) composer.j(densityLocal)).toDp_u2uoSUM_2(timelineData.offsetPx.g())
                    - sheetInset - 16;
            float zero = 0;
            // The comparison result is what gets checked and stored, so offscreen is true exactly
            // when headerOffset is negative, as with −34 in the example above.
            boolean offsetChanged = composer.g(Float.compare(headerOffset, zero) < 0);
            Object cachedOffscreen = composer.P();
            Object empty = androidx.compose.runtime.Composer.Empty;
            if (offsetChanged || cachedOffscreen == empty) {
                cachedOffscreen = Float.compare(headerOffset, zero) < 0;
                composer.l0(cachedOffscreen);
            }
            boolean offscreen = (Boolean) cachedOffscreen;
            PreviewGenerator preview = (PreviewGenerator) viewModel.previewState.getValue();
            Object previewMapper = composer.P();
            // The mapper is created once and reused; rememberMapped turns the current
            // PreviewGenerator into timelineState.
            if (previewMapper == empty) {
                previewMapper = new ValueMapper(8);
                composer.l0(previewMapper);
            }
            androidx.compose.runtime.MutableState timelineState = RememberHelpers.rememberMapped(preview, (Function1) previewMapper, composer, 384);
            Density density = (Density) composer.j(densityLocal);
            float height = Dimens.controlHeight;
            // Control height in pixels, shared by the marker drawer and the canvas content.
            float heightPx = density.toPx_0680j_4(height);
            LayerController bannerHost = viewModel.getBannerHost();
            Object bannerMapper = composer.P();
            if (bannerMapper == empty) {
                bannerMapper = new ValueMapper(9);
                composer.l0(bannerMapper);
            }
            State bannerState = RememberHelpers.rememberMapped(bannerHost, (Function1) bannerMapper, composer, 384);
            // Collects the player's keyframes flow into state; the keyframe check further down
            // treats a null value as hidden.
            androidx.compose.runtime.MutableState keyframesState = x0.b_2.l((kotlinx.coroutines.flow.Flow) viewModel.getPlayer().keyframes.getValue(), null, null, composer, 48, 2);
            Object cachedOverlay = composer.P();
            if (cachedOverlay == empty) {
                // Created once with the marker colour of the first composition; later colour
                // changes reach only the canvas content, which receives markerColor directly.
                cachedOverlay = new PlayheadOverlay(markerColor);
                composer.l0(cachedOverlay);
            }
            PlayheadOverlay playheadOverlay = (PlayheadOverlay) cachedOverlay;
            // Called on every composition so the overlay follows the latest keyframes state.
            playheadOverlay.observe((KeyframesState) keyframesState.getValue(), composer, 0);
            float strokePx = ((Density) composer.j(densityLocal)).toPx_0680j_4(2);
            float markerPx = ((Density) composer.j(densityLocal)).toPx_0680j_4(8);
            Object cachedSize = composer.P();
            if (cachedSize == empty) {
                // The marker side in pixels is the 8 dp marker less the 2 dp stroke; at density 2
                // that is 16 − 4 = 12 px.
                float side = markerPx - strokePx;
                // Width and height packed into one long
                long packed = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
                // Both halves carry the same float bits, so the size is square; it is built once
                // and not recomputed afterwards.
                cachedSize = new o1.a_2(packed);
                composer.l0(cachedSize);
            }
            long markerSize = ((o1.a_2) cachedSize).a;
            Object cachedPath = composer.P();
            if (cachedPath == empty) {
                cachedPath = p1.j.a();
                composer.l0(cachedPath);
            }
            androidx.compose.ui.graphics.Path path = (androidx.compose.ui.graphics.Path) cachedPath;
            // A fresh RectF is made on each composition and passed into the canvas content.
            RectF rect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
            Object cachedPaint = composer.P();
            if (cachedPaint == empty) {
                // Paint is created once with anti-aliasing and bitmap filtering, then reused by
                // every draw.
                Paint paint = new Paint();
                cachedPaint = paint;
                paint.setAntiAlias(true);
                paint.setFilterBitmap(true);
                composer.l0(cachedPaint);
            }
            Paint paint = (Paint) cachedPaint;
            Object cachedBadge = composer.P();
            if (cachedBadge == empty) {
                // The badge and the pin marker both take the Context and are kept after their
                // first creation.
                cachedBadge = new SpeedVolumeBadge(context);
                composer.l0(cachedBadge);
            }
            SpeedVolumeBadge speedVolumeBadge = (SpeedVolumeBadge) cachedBadge;
            Object cachedPin = composer.P();
            if (cachedPin == empty) {
                cachedPin = new PinMarker(context);
                composer.l0(cachedPin);
            }
            PinMarker pinMarker = (PinMarker) cachedPin;
            Object cachedMarker = composer.P();
            if (cachedMarker == empty) {
                // Built from heightPx and markerColor as they were when it was first created.
                cachedMarker = new MarkerDrawer(heightPx, markerColor);
                composer.l0(cachedMarker);
            }
            MarkerDrawer markerDrawer = (MarkerDrawer) cachedMarker;
            n0_2 boxPolicy = b0.o_2.d(j1.c_2.y, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Modifier materialized = j1.a_2.c(modifierCompanion, composer);
            // Emit the box layout node
            androidx.compose.ui.node.k_2.c.getClass();
            androidx.compose.ui.node.e0_2 constructor = androidx.compose.ui.node.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            x0.b_2.A(boxPolicy, androidx.compose.ui.node.j.e, composer);
            x0.b_2.A(localMap, androidx.compose.ui.node.j.d, composer);
            androidx.compose.ui.node.i_2 setHash = androidx.compose.ui.node.j.f;
            if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                h1.r_2.z(hashCode, composer, hashCode, setHash);
            }
            x0.b_2.A(materialized, androidx.compose.ui.node.j.c, composer);
            // The canvas spans the full width at the control height.
            Modifier canvasModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, height), 1.0F);
            // Every helper and state object captured by the draw lambda is checked, so a change in
            // any of them rebuilds ClipsCanvasDraw with the current captures.
            boolean inputsChanged = composer.h(path) | composer.f(timelineState) | composer.c(heightPx) | composer.h(rect)
                    | composer.h(paint) | composer.h(pinMarker) | composer.f(timelineData) | composer.h(speedVolumeBadge)
                    | composer.h(playheadOverlay) | composer.f(keyframesState) | composer.e(markerColor);
            boolean contentChanged = composer.h(markerDrawer) | inputsChanged;
            Object canvasContent = composer.P();
            if (contentChanged || canvasContent == empty) {
                ClipsCanvasDraw content = new ClipsCanvasDraw(timelineData, markerDrawer, path, markerSize, markerColor,
                        heightPx, timelineState, rect, paint, pinMarker, speedVolumeBadge, playheadOverlay, keyframesState);
                composer.l0(content);
                canvasContent = content;
            }
            // ClipsCanvas receives timelineData and the draw lambda built above.
            ClipsCanvas.ClipsCanvas(timelineData, canvasModifier, (Function2) canvasContent, composer, 54);
            // First layer: AnimatedVisibilityContent with headerOffset and offscreen, visible
            // while the tracking banner is hidden and no editing is in progress.
            androidx.compose.animation.b_2.c(!((TrackingState) bannerState.getValue()).isShown()
                    && !((SelectionState) selection.getValue()).isEditing(), modifierCompanion,
                    s.f0_2.a(null, 3), s.f0_2.b(null, 3), null,
                    f1.i_2.d(91392203, new AnimatedVisibilityContent(timelineData, headerOffset, offscreen), composer),
                    composer, 200112, 16);
            boolean showKeyframes;
            // The keyframe bar needs a selected clip and a hidden banner. The selected item must
            // also be absent or enabled, and keyframes must exist with showControls set. If any
            // test fails, the bar stays hidden.
            if (((SelectionState) selection.getValue()).isClipSelected && !((TrackingState) bannerState.getValue()).isShown()) {
                SelectedItem item = ((SelectionState) selection.getValue()).selectedItem;
                KeyframesState keyframes;
                if ((item == null || item.enabled) && (keyframes = (KeyframesState) keyframesState.getValue()) != null
                        && keyframes.showControls) {
                    showKeyframes = true;
                } else {
                    showKeyframes = false;
                }
            } else {
                showKeyframes = false;
            }
            androidx.compose.ui.Alignment bottomAlignment = j1.c_2.D;
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.animation.b_2.c(showKeyframes,
                    androidx.compose.foundation.layout.c_2.e(boxScope.a(modifierCompanion, bottomAlignment), height),
                    s.f0_2.a(null, 3), s.f0_2.b(null, 3), null,
                    f1.i_2.d(697635508, new ComposableContent(3, keyframesState, timelineData), composer), composer,
                    200064, 16);
            // The bottom bar needs no clip selected, so for the same selection value it and the
            // keyframe bar, which needs a selected clip, do not show together.
            androidx.compose.animation.b_2.c(!((SelectionState) selection.getValue()).isClipSelected
                    && !((TrackingState) bannerState.getValue()).isShown()
                    && !((SelectionState) selection.getValue()).isEditing(),
                    androidx.compose.foundation.layout.c_2.e(boxScope.a(modifierCompanion, bottomAlignment), height),
                    s.f0_2.a(null, 3), s.f0_2.b(null, 3), null,
                    f1.i_2.d(461017683, new v4_2(timelineData, 7), composer), composer, 200064,
                    16);
            composer.p(true);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.t();
        if (scope != null) {
            // Registers a re-run with the same timelineData and flags.
            scope.d = new TimelineDispatch(timelineData, i, 1);
        }
    }

    /**
     * Mute toggle: a mapped value from the timeline state flow picks both the icon and the action
     * run on click.
     */
    public static final void VolumeButton(int i, Modifier modifier, PlaybackComponent pageViewModel, Composer composer) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.c0(339654018);
        // The view model flag sits in bits 0x0e (4 changed, 2 unchanged) and the modifier flag in
        // 0x70 (32 or 16). Example: a changed view model makes dirty & 0xe equal 4.
        int dirty = (composer.f(pageViewModel) ? 4 : 2) | i | (composer.f(modifier) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            MutableStateFlow mutedFlow = (MutableStateFlow) pageViewModel.timelineState.flow;
            Object mutedMapper = composer.P();
            Object empty = androidx.compose.runtime.Composer.Empty;
            if (mutedMapper == empty) {
                mutedMapper = new ValueMapper(10);
                composer.l0(mutedMapper);
            }
            Pair iconAction;
            // A true mapped value selects the volume-off icon with action 22; false selects
            // volume-up with action 23. Each branch keeps its own remembered lambda under a
            // separate group.
            if ((Boolean) RememberHelpers.collectMapped(mutedFlow, (Function1) mutedMapper, composer).getValue()) {
                composer.a0(-9996378);
                Integer imageResource = R.drawable.ic_volume_off;
                boolean viewModelChanged = (dirty & 0xe) == 4;
                Object toggle = composer.P();
                if (viewModelChanged || toggle == empty) {
                    toggle = new EditingActionLambda(pageViewModel, 22);
                    composer.l0(toggle);
                }
                Function0 action = (Function0) toggle;
                // The icon id and the action travel together in a Pair, so one change check on the
                // Pair covers both.
                iconAction = new Pair(imageResource, action);
                composer.p(false);
            } else {
                composer.a0(-9990556);
                Integer imageResource = R.drawable.ic_volume_up;
                boolean viewModelChanged = (dirty & 0xe) == 4;
                Object toggle = composer.P();
                if (viewModelChanged || toggle == empty) {
                    toggle = new EditingActionLambda(pageViewModel, 23);
                    composer.l0(toggle);
                }
                Function0 action = (Function0) toggle;
                iconAction = new Pair(imageResource, action);
                composer.p(false);
            }
            androidx.compose.ui.graphics.painter.Painter painter = Painters.painterResource(((Number) iconAction.getFirst()).intValue(), 0, composer);
            Modifier sized = androidx.compose.foundation.layout.c_2.e(modifier, Dimens.controlHeight);
            float padding = 8;
            Modifier buttonModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.q(sized, padding, 0.0F,
                    0.0F, 0.0F, 14), 44);
            Object cachedSource = composer.P();
            // The interaction source is taken from the stored value, or created when nothing is
            // stored.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == empty ? g1_2.t(composer) : cachedSource);
            Indication ripple = x3_2.b(0.0F, 6, 0L, false);
            boolean actionChanged = composer.f(iconAction);
            Object onClick = composer.P();
            // The click delegates to the action inside the current Pair; a new Pair forces a new
            // DelegatingAction.
            if (actionChanged || onClick == empty) {
                onClick = new DelegatingAction(iconAction, 1);
                composer.l0(onClick);
            }
            // The icon gets a further padding of 8 inside the clickable area.
            v.p0_2.a(painter, null,
                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.d(buttonModifier, interactionSource, ripple, false, null,
                    (Function0) onClick, 28), padding), null, null, 0.0F, null, composer, 48, 120);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.t();
        if (scope != null) {
            // Registers a re-run with the same view model, modifier and flags.
            scope.d = new ComposableScreenLambda(pageViewModel, modifier, i, 5);
        }
    }
}
