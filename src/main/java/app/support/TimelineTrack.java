/*
 * Renders the editor's clip timeline and holds the geometry and snapping helpers its drag handlers
 * rely on. renderTimeline collects the editor's preview, thumbnail, drawer, waveform, generator,
 * reorder and fade flows into states. It builds the long-lived objects: vertical track scroll,
 * drag overlay animatable, row and selection states, edge forces and a drag throttle. It then
 * starts keyed effect coroutines, attaches drag, fling and release handlers, and emits either a
 * selection preview during reordering or the canvas, clip nodes and clip controls. The static
 * helpers turn pointer positions into rows and times, clamp the vertical scroll, and move a
 * dragged clip through row coercion, neighbour or playhead snapping and bound clamping. Results go
 * back into the shared ClipsTimelineState through targetRow, insertRow and dragOffset.
 */
package app.support;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.audio.picker.ActionLambda;
import app.background.tasks.DispatchingThunk;
import app.bitmap2.DrawersViewModel;
import app.bitmap2.PreviewGenerator;
import app.bitmap2.PreviewsViewModel;
import app.bitmap2.ThumbnailsViewModel;
import app.bitmap2.WaveformsViewModel;
import app.compose.handlers.ValueMapper;
import app.core.MathUtils;
import app.editor.screen.TimelineData;
import app.pathcache.ClipPainter;
import app.pathcache.MarkerDrawer;
import app.pathcache.PlayheadOverlay;
import app.tracking.LayerController;
import app.timeline.AutoScrollCoroutine;
import app.timeline.ClipDragScroller;
import app.timeline.ClipsTimelineState;
import app.timeline.DragGestureHandler;
import app.timeline.DragReleaseAction;
import app.timeline.DragSettleCoroutine;
import app.timeline.DragThrottle;
import app.timeline.DragUpdateHandler;
import app.timeline.EdgeForce;
import app.timeline.HighlightSyncCoroutine;
import app.timeline.LayerDragInfo;
import app.timeline.ScrollClampCoroutine;
import app.timeline.SnapFlingAction;
import app.timeline.TimelineDispatch;
import app.timeline.PageHighlightDrawer;
import app.timeline2.AudioClip;
import app.timeline2.Clip;
import app.timeline2.OverlayTrack;
import app.timeline2.TimelineUtils;
import app.timeline2.TrackedClip;
import app.timeline2.VideoClip;
import app.trackheader.TrackHeaderState;
import editor.state.PlaybackComponent;
import editor.state.SelectedItem;
import editor.state.SelectionState;

import java.util.TreeMap;

/**
 * Static-only holder: renderTimeline and the helpers all pass the same timelineState, trackScroll
 * and dragAnimatable objects, so a value written by one is seen by the others.
 */
public abstract class TimelineTrack {
    /**
     * The changed argument carries the caller's change bits; the body runs when the first test
     * passes, and otherwise the else branch at the end skips it; in both cases the restart lambda
     * is registered afterwards.
     */
    public static final void renderTimeline(TimelineData timelineData, androidx.compose.runtime.Composer composer, int changed) {
        PlaybackComponent editor = timelineData.editor;
        composer.c0(-1602003694);
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Read from a composition local on every pass; PlayheadOverlay and MarkerDrawer
            // receive it only when first created, while PageHighlightDrawer is rebuilt when it
            // changes because accentColor is among its change checks.
            long accentColor = ((androidx.compose.material3.l0_2) composer.j(androidx.compose.material3.m0_2.a)).n;
            Object scopeSlot = composer.P();
            Object empty = androidx.compose.runtime.Composer.Empty;
            // The coroutine scope is created only while its slot is still Empty and then reused,
            // so DragReleaseAction keeps launching into the same scope across recompositions.
            if (scopeSlot == empty) {
                scopeSlot = x0.b_2.n(composer);
                composer.l0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            androidx.compose.runtime.ProvidableCompositionLocal densityLocal = e2.m1_2.h;
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.j(densityLocal);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // Each of the five view-model flows below follows the same pattern: a mapper built
            // once, then RememberHelpers.collectMapped producing a state that PageHighlightDrawer
            // reads and that also appears in its rebuild checks.
            PreviewsViewModel previews = (PreviewsViewModel) editor.previews.getValue();
            Object previewsMapper = composer.P();
            if (previewsMapper == empty) {
                previewsMapper = new ValueMapper(13);
                composer.l0(previewsMapper);
            }
            androidx.compose.runtime.MutableState previewsState = RememberHelpers.collectMapped(previews, (kotlin.jvm.functions.Function1) previewsMapper, composer, 384);
            ThumbnailsViewModel thumbnails = (ThumbnailsViewModel) editor.thumbnails.getValue();
            Object thumbnailsMapper = composer.P();
            if (thumbnailsMapper == empty) {
                thumbnailsMapper = new ValueMapper(11);
                composer.l0(thumbnailsMapper);
            }
            androidx.compose.runtime.MutableState thumbnailsState = RememberHelpers.collectMapped(thumbnails, (kotlin.jvm.functions.Function1) thumbnailsMapper, composer, 384);
            DrawersViewModel drawers = (DrawersViewModel) editor.drawers.getValue();
            Object drawersMapper = composer.P();
            if (drawersMapper == empty) {
                drawersMapper = new ValueMapper(12);
                composer.l0(drawersMapper);
            }
            androidx.compose.runtime.MutableState drawersState = RememberHelpers.collectMapped(drawers, (kotlin.jvm.functions.Function1) drawersMapper, composer, 384);
            WaveformsViewModel waveforms = (WaveformsViewModel) editor.waveforms.getValue();
            Object waveformsMapper = composer.P();
            if (waveformsMapper == empty) {
                waveformsMapper = new ValueMapper(15);
                composer.l0(waveformsMapper);
            }
            androidx.compose.runtime.MutableState waveformsState = RememberHelpers.collectMapped(waveforms, (kotlin.jvm.functions.Function1) waveformsMapper, composer, 384);
            PreviewGenerator generator = (PreviewGenerator) editor.previewGenerator.getValue();
            Object generatorMapper = composer.P();
            if (generatorMapper == empty) {
                generatorMapper = new ValueMapper(14);
                composer.l0(generatorMapper);
            }
            androidx.compose.runtime.MutableState generatorState = RememberHelpers.collectMapped(generator, (kotlin.jvm.functions.Function1) generatorMapper, composer, 384);
            // ClipsTimelineState.DEFAULT is only the starting value; the collected timelineState
            // becomes the hub read and written by every effect, gesture handler and helper in this
            // file.
            ClipsTimelineState initialState = (ClipsTimelineState) ClipsTimelineState.DEFAULT.getValue();
            boolean timelineDataChanged = composer.f(timelineData);
            Object timelineMapper = composer.P();
            // The mapper captures timelineData, so it is rebuilt when that object changes;
            // otherwise the collector would keep mapping through a stale TimelineData.
            if (timelineDataChanged || timelineMapper == empty) {
                timelineMapper = new ActionLambda(timelineData, 4);
                composer.l0(timelineMapper);
            }
            androidx.compose.runtime.MutableState timelineState = RememberHelpers.collectEditorState(editor, initialState, (kotlin.jvm.functions.Function1) timelineMapper, composer, 0);
            // The flag collected from this controller is read as a Boolean in unboxFlag and at the
            // reorder branch near the end, so the mapper must yield a non-null Boolean.
            LayerController reorderFlag = editor.getBannerHost();
            Object reorderMapper = composer.P();
            if (reorderMapper == empty) {
                reorderMapper = new ValueMapper(16);
                composer.l0(reorderMapper);
            }
            androidx.compose.runtime.MutableState reorderingState = RememberHelpers.collectMapped(reorderFlag, (kotlin.jvm.functions.Function1) reorderMapper, composer, 384);
            // fadeOverride.flow is collected directly as a flow and not as a view model, and the
            // resulting positionState is one of the drawer's inputs.
            kotlinx.coroutines.flow.MutableStateFlow positionFlow = editor.getTimeline().fadeOverride.flow;
            Object positionMapper = composer.P();
            if (positionMapper == empty) {
                positionMapper = new ValueMapper(17);
                composer.l0(positionMapper);
            }
            androidx.compose.runtime.MutableState positionState = RememberHelpers.collectFlow(positionFlow, (kotlin.jvm.functions.Function1) positionMapper, composer);
            Object playheadSlot = composer.P();
            if (playheadSlot == empty) {
                playheadSlot = new PlayheadOverlay(accentColor);
                composer.l0(playheadSlot);
            }
            PlayheadOverlay playheadOverlay = (PlayheadOverlay) playheadSlot;
            // observe is called on every pass with the current headerState, while the overlay
            // object itself survives recompositions.
            playheadOverlay.observe(((ClipsTimelineState) timelineState.getValue()).headerState, composer, 0);
            float viewportWidth = timelineData.viewportWidth;
            // Horizontal centre of the viewport in content coordinates: with viewportWidth 1000
            // and scrollOffset -200 this gives 300.
            float centerX = viewportWidth * 0.5F + timelineData.scrollOffset.g();
            boolean scaleSourceChanged = composer.f(timelineData);
            Object pixelsPerSecondSlot = composer.P();
            // The scale thunk captures timelineData, so it is rebuilt when timelineData changes;
            // pixelsPerSecond is then a derived state, and every time conversion below divides by
            // its value.
            if (scaleSourceChanged || pixelsPerSecondSlot == empty) {
                pixelsPerSecondSlot = new DispatchingThunk(timelineData, 26);
                composer.l0(pixelsPerSecondSlot);
            }
            androidx.compose.runtime.DerivedState pixelsPerSecond = x0.b_2.p((kotlin.jvm.functions.Function0) pixelsPerSecondSlot);
            float rowHeight = MathUtils.ROW_HEIGHT;
            // Row height and the 4 dp gap are converted to pixels once per pass, and these pixel
            // values are what the helpers and handlers receive; the same gap also serves as the
            // marker padding.
            float rowHeightPx = density.toPx_0680j_4(rowHeight);
            float gap = 4;
            float gapPx = density.toPx_0680j_4(gap);
            float markerPaddingPx = density.toPx_0680j_4(gap);
            // Width in pixels of the 32 dp zone handed to DragGestureHandler and LayerClips.
            float autoScrollZonePx = density.toPx_0680j_4(32);
            Object painterSlot = composer.P();
            if (painterSlot == empty) {
                // ClipPainter is built once and holds the derived pixelsPerSecond state, not a
                // number, so it can follow zoom changes without being rebuilt.
                painterSlot = new ClipPainter(context, pixelsPerSecond);
                composer.l0(painterSlot);
            }
            ClipPainter clipPainter = (ClipPainter) painterSlot;
            Object markerSlot = composer.P();
            if (markerSlot == empty) {
                markerSlot = new MarkerDrawer(rowHeightPx, accentColor);
                composer.l0(markerSlot);
            }
            MarkerDrawer markerDrawer = (MarkerDrawer) markerSlot;
            androidx.compose.foundation.OverscrollEffect scrollState = androidx.compose.foundation.d_2.b(composer);
            androidx.compose.foundation.gestures.DefaultFlingBehavior flingBehavior = x.t2_2.g(composer);
            Object containerSizeSlot = composer.P();
            if (containerSizeSlot == empty) {
                // containerSize starts at zero; the clamp effect keys on its low 32 bits, and
                // clampScrollOffset compares those bits against the content height.
                containerSizeSlot = x0.b_2.u(new x2.m_2(0L));
                composer.l0(containerSizeSlot);
            }
            androidx.compose.runtime.MutableState containerSize = (androidx.compose.runtime.MutableState) containerSizeSlot;
            Object throttleSlot = composer.P();
            if (throttleSlot == empty) {
                // One DragThrottle is shared by snapToCue, AutoScrollCoroutine and
                // DragUpdateHandler; snapToCue calls onSnap on each snap or clamp and resets
                // snapTimestamp to 0 when neither happens.
                throttleSlot = new DragThrottle();
                composer.l0(throttleSlot);
            }
            DragThrottle dragThrottle = (DragThrottle) throttleSlot;
            Object trackScrollSlot = composer.P();
            if (trackScrollSlot == empty) {
                // Vertical scroll of the rows in pixels, starting at 0; computeCueIndex subtracts
                // it from the pointer's y, and the preview and control positions convert it to dp
                // and add it.
                trackScrollSlot = new androidx.compose.runtime.SnapshotMutableFloatStateImpl(0.0F);
                composer.l0(trackScrollSlot);
            }
            androidx.compose.runtime.SnapshotMutableFloatStateImpl trackScroll = (androidx.compose.runtime.SnapshotMutableFloatStateImpl) trackScrollSlot;
            Object animatableSlot = composer.P();
            if (animatableSlot == empty) {
                // Drag overlay animatable; its value's y field is passed to density.toPx in the
                // helpers, so it is handled as dp, and it starts at 0.
                animatableSlot = new t.c_2(new x2.f_2(0), t.d_2.l, null, 12);
                composer.l0(animatableSlot);
            }
            t.c_2 dragAnimatable = (t.c_2) animatableSlot;
            Object overlayHeightSlot = composer.P();
            if (overlayHeightSlot == empty) {
                // Height of the drag overlay; half of it is the threshold that decides whether the
                // expanded or the collapsed row and selection are shown.
                overlayHeightSlot = x0.b_2.u(new x2.f_2(0.0F));
                composer.l0(overlayHeightSlot);
            }
            androidx.compose.runtime.MutableState overlayHeightState = (androidx.compose.runtime.MutableState) overlayHeightSlot;
            Object expandedRowSlot = composer.P();
            if (expandedRowSlot == empty) {
                // Both row states start at -2, and every preview path requires a row of 0 or more,
                // so nothing is highlighted until the highlight coroutine writes a real row.
                expandedRowSlot = new androidx.compose.runtime.SnapshotMutableIntStateImpl(-2);
                composer.l0(expandedRowSlot);
            }
            androidx.compose.runtime.SnapshotMutableIntStateImpl expandedRowState = (androidx.compose.runtime.SnapshotMutableIntStateImpl) expandedRowSlot;
            Object collapsedRowSlot = composer.P();
            if (collapsedRowSlot == empty) {
                collapsedRowSlot = new androidx.compose.runtime.SnapshotMutableIntStateImpl(-2);
                composer.l0(collapsedRowSlot);
            }
            androidx.compose.runtime.SnapshotMutableIntStateImpl collapsedRowState = (androidx.compose.runtime.SnapshotMutableIntStateImpl) collapsedRowSlot;
            Object expandedSelectionSlot = composer.P();
            if (expandedSelectionSlot == empty) {
                // Two separate selection states let the preview switch between the expanded and
                // collapsed selections without re-deriving them mid-drag.
                expandedSelectionSlot = x0.b_2.u(new SelectionState());
                composer.l0(expandedSelectionSlot);
            }
            androidx.compose.runtime.MutableState expandedSelectionState = (androidx.compose.runtime.MutableState) expandedSelectionSlot;
            Object collapsedSelectionSlot = composer.P();
            if (collapsedSelectionSlot == empty) {
                collapsedSelectionSlot = x0.b_2.u(new SelectionState());
                composer.l0(collapsedSelectionSlot);
            }
            androidx.compose.runtime.MutableState collapsedSelectionState = (androidx.compose.runtime.MutableState) collapsedSelectionSlot;
            // Compared exactly against overlayHeightState at the fade-in branch, so the fading
            // preview only appears once the overlay sits at this minimum.
            float minOverlayHeight = MathUtils.MIN_HEIGHT + gap;
            boolean timelineStateChanged = composer.f(timelineState);
            Object dragRowSlot = composer.P();
            // dragRow derives from timelineState and is rebuilt only when timelineState changes;
            // computeCueIndex treats a dragRow of -2 as having no drag row.
            if (timelineStateChanged || dragRowSlot == empty) {
                dragRowSlot = new androidx.compose.material3.h7_2(timelineState, 20);
                composer.l0(dragRowSlot);
            }
            androidx.compose.runtime.DerivedState dragRow = x0.b_2.p((kotlin.jvm.functions.Function0) dragRowSlot);
            Object autoScrollForceSlot = composer.P();
            if (autoScrollForceSlot == empty) {
                // The scaled speed is computed only on first creation, so the force keeps that
                // value for the life of the composition.
                float speed = OpfsUtilities.scale(10.0F);
                EdgeForce force = new EdgeForce(24, speed);
                composer.l0(force);
                autoScrollForceSlot = force;
            }
            EdgeForce autoScrollForce = (EdgeForce) autoScrollForceSlot;
            Object edgeForceSlot = composer.P();
            if (edgeForceSlot == empty) {
                edgeForceSlot = new EdgeForce(31, 0.0F);
                composer.l0(edgeForceSlot);
            }
            EdgeForce edgeForce = (EdgeForce) edgeForceSlot;
            Object pointerSlot = composer.P();
            if (pointerSlot == empty) {
                // The pointer position starts at a sentinel constant; isCueSelectable compares
                // against the same constant, so no clip counts as selectable by pointer until a
                // real position is stored.
                pointerSlot = x0.b_2.u(new o1.c_2(9205357640488583168L));
                composer.l0(pointerSlot);
            }
            androidx.compose.runtime.MutableState pointerPositionState = (androidx.compose.runtime.MutableState) pointerSlot;
            Object scrollerSlot = composer.P();
            if (scrollerSlot == empty) {
                // Built only once, so it keeps the pixel sizes and density of its first pass,
                // while the states it holds (scroll, reordering, container size, timeline,
                // animatable) stay current.
                scrollerSlot = new ClipDragScroller(trackScroll, reorderingState, rowHeightPx, gapPx, density,
                        containerSize, markerPaddingPx, timelineState, dragAnimatable);
                composer.l0(scrollerSlot);
            }
            ClipDragScroller dragScroller = (ClipDragScroller) scrollerSlot;
            Object highlightJobSlot = composer.P();
            if (highlightJobSlot == empty) {
                highlightJobSlot = x0.b_2.u(null);
                composer.l0(highlightJobSlot);
            }
            androidx.compose.runtime.MutableState highlightJobState = (androidx.compose.runtime.MutableState) highlightJobSlot;
            // The highlight effect restarts when any of these four keys changes: drag row, active
            // row, selected clip or selection.
            Object[] highlightKeys = new Object[4];
            highlightKeys[0] = dragRow.getValue();
            highlightKeys[1] = ((ClipsTimelineState) timelineState.getValue()).activeRow;
            highlightKeys[2] = ((ClipsTimelineState) timelineState.getValue()).selectedClip.getValue();
            highlightKeys[3] = ((ClipsTimelineState) timelineState.getValue()).selection;
            // The coroutine is rebuilt when the OR of these checks is true, so a restarted effect
            // never runs with an old timelineState, dragRow or animatable.
            boolean highlightChanged = composer.f(timelineState) | composer.f(dragRow) | composer.h(dragAnimatable);
            Object highlightSlot = composer.P();
            if (highlightChanged || highlightSlot == empty) {
                highlightSlot = new HighlightSyncCoroutine(overlayHeightState, minOverlayHeight, gap, expandedRowState,
                        dragRow, highlightJobState, collapsedRowState, dragAnimatable, timelineState,
                        collapsedSelectionState, expandedSelectionState, null);
                composer.l0(highlightSlot);
            }
            x0.b_2.h(highlightKeys, (kotlin.jvm.functions.Function2) highlightSlot, composer);
            // This Boolean is the only key of the settle effect, so it restarts each time
            // reordering switches on or off.
            Boolean reordering = unboxFlag(reorderingState);
            boolean settleChanged = composer.f(reorderingState) | composer.f(timelineState) | composer.c(rowHeightPx)
                    | composer.c(gapPx) | composer.f(density) | composer.h(dragAnimatable) | composer.c(markerPaddingPx);
            Object settleSlot = composer.P();
            if (settleChanged || settleSlot == empty) {
                settleSlot = new DragSettleCoroutine(rowHeightPx, gapPx, markerPaddingPx, null, dragAnimatable,
                        reorderingState, timelineState, containerSize, trackScroll, density);
                composer.l0(settleSlot);
            }
            x0.b_2.g(reordering, (kotlin.jvm.functions.Function2) settleSlot, composer);
            // The clamp effect restarts on a new active row, track count, overlay value or
            // container height, which are the quantities clampScrollOffset reads.
            Object[] clampKeys = new Object[4];
            clampKeys[0] = ((ClipsTimelineState) timelineState.getValue()).activeRow;
            clampKeys[1] = ((ClipsTimelineState) timelineState.getValue()).tracks.size();
            clampKeys[2] = dragAnimatable.d();
            // Only the low 32 bits of the packed size are taken, the same part clampScrollOffset
            // compares against the content height.
            clampKeys[3] = (int) (((x2.m_2) containerSize.getValue()).a & 0xffffffffL);
            boolean clampChanged = composer.f(reorderingState) | composer.f(timelineState) | composer.c(rowHeightPx)
                    | composer.c(gapPx) | composer.f(density) | composer.h(dragAnimatable) | composer.c(markerPaddingPx);
            Object clampSlot = composer.P();
            if (clampChanged || clampSlot == empty) {
                ScrollClampCoroutine clampCoroutine = new ScrollClampCoroutine(rowHeightPx, gapPx, markerPaddingPx, null,
                        dragAnimatable, containerSize, reorderingState, timelineState, trackScroll, density);
                composer.l0(clampCoroutine);
                clampSlot = clampCoroutine;
            }
            x0.b_2.h(clampKeys, (kotlin.jvm.functions.Function2) clampSlot, composer);
            // The auto-scroll effect is keyed on this Boolean, so it starts when a clip becomes
            // selectable under the pointer or dragging begins, and restarts when that ends.
            Boolean autoScrolling = isCueSelectable(pointerPositionState, timelineState);
            boolean autoScrollChanged = composer.f(timelineState) | composer.c(rowHeightPx) | composer.c(gapPx)
                    | composer.f(dragRow) | composer.f(density) | composer.h(dragAnimatable) | composer.f(pixelsPerSecond)
                    | composer.h(dragThrottle) | composer.f(timelineData) | composer.c(viewportWidth);
            Object autoScrollSlot = composer.P();
            if (autoScrollChanged || autoScrollSlot == empty) {
                // timelineData is passed twice, once near each end of the argument list.
                autoScrollSlot = new AutoScrollCoroutine(pointerPositionState, containerSize, dragScroller, autoScrollForce,
                        edgeForce, timelineData, timelineState, pixelsPerSecond, dragThrottle, trackScroll, rowHeightPx,
                        gapPx, dragRow, density, dragAnimatable, timelineData, viewportWidth, null);
                composer.l0(autoScrollSlot);
            }
            x0.b_2.g(autoScrolling, (kotlin.jvm.functions.Function2) autoScrollSlot, composer);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier filled = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            Object sizeListenerSlot = composer.P();
            if (sizeListenerSlot == empty) {
                sizeListenerSlot = new androidx.compose.material3.j7_2(containerSize, 11);
                composer.l0(sizeListenerSlot);
            }
            // The lambda built once around containerSize is attached here, ahead of the gesture
            // modifiers, and it is the only writer of containerSize in this method.
            androidx.compose.ui.Modifier measured = androidx.compose.ui.layout.w_2.o(filled, (kotlin.jvm.functions.Function1) sizeListenerSlot);
            boolean dragStartChanged = composer.f(timelineState) | composer.c(rowHeightPx) | composer.c(gapPx)
                    | composer.f(dragRow) | composer.f(density) | composer.h(dragAnimatable) | composer.f(timelineData)
                    | composer.f(pixelsPerSecond) | composer.c(autoScrollZonePx);
            Object dragStartSlot = composer.P();
            if (dragStartChanged || dragStartSlot == empty) {
                // The drag-start handler receives autoScrollZonePx; both it and the update handler
                // receive the shared scroll, row geometry, dragRow and animatable, so a drag
                // starts and continues on the same row math.
                dragStartSlot = new DragGestureHandler(timelineState, timelineData, pixelsPerSecond, autoScrollZonePx,
                        trackScroll, rowHeightPx, gapPx, dragRow, density, dragAnimatable);
                composer.l0(dragStartSlot);
            }
            kotlin.jvm.functions.Function2 onDragStart = (kotlin.jvm.functions.Function2) dragStartSlot;
            boolean dragChanged = composer.f(timelineState) | composer.c(rowHeightPx) | composer.c(gapPx)
                    | composer.f(dragRow) | composer.f(density) | composer.h(dragAnimatable) | composer.f(pixelsPerSecond)
                    | composer.h(dragThrottle) | composer.f(timelineData) | composer.c(viewportWidth) | composer.f(scrollState);
            Object dragSlot = composer.P();
            if (dragChanged || dragSlot == empty) {
                // The update handler writes pointerPositionState, which drives isCueSelectable and
                // therefore the auto-scroll key; it also receives the throttle that snapToCue
                // updates.
                dragSlot = new DragUpdateHandler(pointerPositionState, scrollState, timelineState, pixelsPerSecond,
                        dragThrottle, timelineData, viewportWidth, dragScroller, trackScroll, rowHeightPx, gapPx, dragRow,
                        density, dragAnimatable);
                composer.l0(dragSlot);
            }
            kotlin.jvm.functions.Function3 onDrag = (kotlin.jvm.functions.Function3) dragSlot;
            boolean releaseChanged = composer.f(timelineState) | composer.f(timelineData) | composer.h(coroutineScope)
                    | composer.f(scrollState) | composer.f(flingBehavior);
            Object releaseSlot = composer.P();
            if (releaseChanged || releaseSlot == empty) {
                // The release handler also receives expandedRowState and the fling behaviour with
                // the remembered coroutine scope.
                DragReleaseAction releaseAction = new DragReleaseAction(pointerPositionState, timelineData, coroutineScope,
                        timelineState, scrollState, flingBehavior, dragScroller, expandedRowState);
                composer.l0(releaseAction);
                releaseSlot = releaseAction;
            }
            kotlin.jvm.functions.Function1 onDragEnd = (kotlin.jvm.functions.Function1) releaseSlot;
            boolean cancelChanged = composer.f(timelineState);
            Object cancelSlot = composer.P();
            if (cancelChanged || cancelSlot == empty) {
                // The cancel lambda captures only timelineState, so it is rebuilt only when that
                // object changes.
                cancelSlot = new androidx.compose.material3.n_2(timelineState, 3);
                composer.l0(cancelSlot);
            }
            kotlin.jvm.functions.Function2 onDragCancel = (kotlin.jvm.functions.Function2) cancelSlot;
            boolean firstSnapChanged = composer.f(timelineData) | composer.f(timelineState) | composer.c(rowHeightPx)
                    | composer.c(gapPx) | composer.f(dragRow) | composer.f(density) | composer.h(dragAnimatable)
                    | composer.c(viewportWidth) | composer.f(pixelsPerSecond);
            Object firstSnapSlot = composer.P();
            if (firstSnapChanged || firstSnapSlot == empty) {
                // Two SnapFlingAction instances differ only in their final argument, 0 or 1, and
                // are passed as the two separate trailing callbacks of timelineDrag.
                firstSnapSlot = new SnapFlingAction(timelineData, timelineState, trackScroll, rowHeightPx, gapPx, dragRow,
                        density, viewportWidth, pixelsPerSecond, dragAnimatable, 0);
                composer.l0(firstSnapSlot);
            }
            kotlin.jvm.functions.Function1 firstSnap = (kotlin.jvm.functions.Function1) firstSnapSlot;
            boolean secondSnapChanged = composer.f(timelineState) | composer.c(rowHeightPx) | composer.c(gapPx)
                    | composer.f(dragRow) | composer.f(density) | composer.h(dragAnimatable) | composer.f(timelineData)
                    | composer.c(viewportWidth) | composer.f(pixelsPerSecond);
            Object secondSnapSlot = composer.P();
            if (secondSnapChanged || secondSnapSlot == empty) {
                SnapFlingAction secondSnap = new SnapFlingAction(timelineData, timelineState, trackScroll, rowHeightPx,
                        gapPx, dragRow, density, viewportWidth, pixelsPerSecond, dragAnimatable, 1);
                composer.l0(secondSnap);
                secondSnapSlot = secondSnap;
            }
            // The gesture modifier is built on top of the size-listening modifier, then combined
            // with scrollState and one more modifier, so every gesture sees the measured
            // container.
            androidx.compose.ui.Modifier content = xc.kb_2.a(androidx.compose.foundation.d_2.a(TimelineGestures.timelineDrag(measured,
                    onDragStart, onDrag, onDragEnd, onDragCancel, firstSnap, (kotlin.jvm.functions.Function1) secondSnapSlot, composer, 6, 0),
                    scrollState), p1.l0_2.a);
            androidx.compose.ui.layout.n0_2 measurePolicy = b0.o_2.d(j1.c_2.y, false);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
            androidx.compose.ui.Modifier materialized = j1.a_2.c(content, composer);
            // A single layout node is emitted: one branch creates it from nodeFactory and the
            // other reuses the existing node, and both then receive the measure policy, locals,
            // composite key and modifier.
            androidx.compose.ui.node.e0_2 nodeFactory = androidx.compose.ui.node.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            x0.b_2.A(measurePolicy, androidx.compose.ui.node.j.e, composer);
            x0.b_2.A(localMap, androidx.compose.ui.node.j.d, composer);
            androidx.compose.ui.node.i_2 setCompositeKey = androidx.compose.ui.node.j.f;
            if (composer.S || !qk.k_2.c(composer.P(), compositeKey)) {
                h1.r_2.z(compositeKey, composer, compositeKey, setCompositeKey);
            }
            x0.b_2.A(materialized, androidx.compose.ui.node.j.c, composer);
            composer.a0(378185916);
            boolean expanded;
            // Expanded when the overlay value exceeds half the overlay height: with height 60 and
            // value 45, 45 > 30, so the expanded row is used.
            if (Float.compare(((x2.f_2) dragAnimatable.d()).y, ((x2.f_2) overlayHeightState.getValue()).y * 0.5F) > 0) {
                expanded = true;
            } else {
                expanded = false;
            }
            float halfHeight = ((x2.f_2) overlayHeightState.getValue()).y * 0.5F;
            // Both fractions share halfHeight; in the example above expandFraction is (45-30)/30 =
            // 0.5 and collapseFraction is -0.5, and only the fraction for the current side is
            // passed on. If overlayHeightState is 0 the divisions give infinity or NaN.
            float expandFraction = (((x2.f_2) dragAnimatable.d()).y - halfHeight) / halfHeight;
            float collapseFraction = (halfHeight - ((x2.f_2) dragAnimatable.d()).y) / halfHeight;
            int highlightRow;
            if (expanded) {
                highlightRow = expandedRowState.g();
            } else {
                highlightRow = collapsedRowState.g();
            }
            androidx.compose.ui.unit.Density currentDensity = (androidx.compose.ui.unit.Density) composer.j(densityLocal);
            float rowPitch = rowHeight + gap;
            // Preview top in dp: the scroll converted to dp, plus one row pitch per row up to and
            // including the highlighted one, plus 4 dp. For highlightRow 2 with zero scroll it
            // sits three pitches plus 4 dp down.
            float previewTop = currentDensity.toDp_u2uoSUM_2(trackScroll.g()) + (highlightRow + 1) * rowPitch + 4.0F;
            // While reordering with a highlighted row, only the expanded selection preview is
            // shown, under a top padding of one gap, and the canvas, clip nodes and controls are
            // not composed.
            if ((Boolean) reorderingState.getValue() && highlightRow >= 0) {
                composer.a0(378504502);
                SelectionPreview.render(androidx.compose.foundation.layout.a_2.q(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                        timelineData, (SelectionState) expandedSelectionState.getValue(), composer, 54);
                composer.p(false);
                composer.p(false);
            } else {
                composer.a0(348189757);
                composer.p(false);
                // The preview fades in while the drag overlay is at its minimum height
                if (x2.f_2.a(((x2.f_2) overlayHeightState.getValue()).y, minOverlayHeight) && highlightRow >= 0) {
                    composer.a0(1536239443);
                    // The fraction passed with the modifier is expandFraction when expanded and
                    // collapseFraction otherwise; the selection chosen follows the same test.
                    SelectionPreview.render(xc.jb_2.a(androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, previewTop, 1),
                            !expanded ? collapseFraction : expandFraction), timelineData,
                            (SelectionState) (expanded ? expandedSelectionState.getValue() : collapsedSelectionState.getValue()),
                            composer, 48);
                } else {
                    composer.a0(348189757);
                }
                composer.p(false);
                androidx.compose.ui.Modifier canvasModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                // The page drawer captures about twenty inputs, and it is rebuilt when any of
                // their checks reports a change, including all five collected view-model states
                // and the fade position state.
                boolean drawInputsChanged = composer.f(timelineState) | composer.f(pixelsPerSecond) | composer.c(viewportWidth)
                        | composer.c(centerX) | composer.c(rowHeightPx) | composer.c(gapPx) | composer.c(markerPaddingPx)
                        | composer.h(dragAnimatable) | composer.f(previewsState) | composer.f(thumbnailsState)
                        | composer.f(drawersState) | composer.f(waveformsState) | composer.f(generatorState)
                        | composer.f(positionState) | composer.h(clipPainter) | composer.e(accentColor);
                boolean drawChanged = composer.h(playheadOverlay) | drawInputsChanged | composer.h(markerDrawer);
                Object drawSlot = composer.P();
                if (drawChanged || drawSlot == empty) {
                    drawSlot = new PageHighlightDrawer(pixelsPerSecond, viewportWidth, centerX, rowHeightPx, gapPx,
                            markerPaddingPx, accentColor, containerSize, timelineState, expandedRowState, dragAnimatable,
                            collapsedRowState, overlayHeightState, trackScroll, clipPainter, thumbnailsState, drawersState,
                            previewsState, generatorState, waveformsState, positionState, markerDrawer, playheadOverlay);
                    composer.l0(drawSlot);
                }
                s4.b_2.a(canvasModifier, (kotlin.jvm.functions.Function1) drawSlot, composer, 6);
                // Clip nodes are composed after the canvas and share the same scroll, row
                // geometry, drag row and animatable, so they line up with what the drawer paints.
                TimelineNodes.LayerClips(timelineState, timelineData, pixelsPerSecond, trackScroll, rowHeightPx, gapPx, autoScrollZonePx, dragRow, dragAnimatable, composer, 0);
                composer.a0(1536459705);
                ClipsTimelineState currentState = (ClipsTimelineState) timelineState.getValue();
                SelectionState selection = currentState.selection;
                TrackHeaderState header = currentState.headerState;
                SelectionState currentSelection = currentState.selection;
                // selection and currentSelection are the same object read twice; controls need an
                // active, non-multiple selection.
                if (selection.isActive() && !currentSelection.isMultiple()) {
                    SelectedItem primary = currentSelection.primary;
                    // A null primary passes this test; the header must be present and visible. The
                    // controls are then placed on activeRow at the same scroll plus pitch plus 4
                    // dp rule as the preview.
                    if ((primary == null || primary.visible) && header != null && header.visible) {
                        composer.a0(1423114253);
                        androidx.compose.ui.unit.Density headerDensity = (androidx.compose.ui.unit.Density) composer.j(densityLocal);
                        float rowOffset = rowPitch * ((ClipsTimelineState) timelineState.getValue()).activeRow;
                        androidx.compose.ui.Modifier positioned = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F,
                                headerDensity.toDp_u2uoSUM_2(trackScroll.g()) + rowOffset + 4.0F, 1);
                        androidx.compose.ui.Alignment alignment = j1.c_2.A;
                        // header.busy is negated before being passed, and a non-null
                        // header.attachment is passed as a Boolean.
                        ClipControls.render(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.b_2.a.a(positioned,
                                alignment), rowHeight), header.attachment != null, header.content, !header.busy, editor,
                                composer, 0, 0);
                    } else {
                        composer.a0(1385430405);
                    }
                } else {
                    composer.a0(1385430405);
                }
                composer.p(false);
                composer.p(false);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        // When a restart scope exists, it gets a TimelineDispatch holding timelineData and
        // changed, so a recomposition can re-enter this method with the same inputs.
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.t();
        if (scope != null) {
            scope.d = new TimelineDispatch(timelineData, changed, 2);
        }
    }

    /**
     * Casts the state's value to Boolean and unboxes it; a null value throws NullPointerException
     * and a non-Boolean throws ClassCastException.
     */
    public static final boolean unboxFlag(androidx.compose.runtime.State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Because && binds tighter than ||, this is true when a real pointer position is stored and a
     * clip is selected, or whenever the timeline reports dragging regardless of the pointer.
     */
    public static final boolean isCueSelectable(androidx.compose.runtime.MutableState pointerPosition, androidx.compose.runtime.MutableState timelineState) {
        return !o1.c_2.c(((o1.c_2) pointerPosition.getValue()).a, 9205357640488583168L)
                && ((ClipsTimelineState) timelineState.getValue()).selectedClip.getValue() != null
                || ((ClipsTimelineState) timelineState.getValue()).isDragging();
    }

    /**
     * Time at the current scroll: the negated scroll offset divided by the scale, truncated toward
     * zero. An offset of -500 at a scale of 0.1 gives 5000; a zero scale makes the double
     * infinite, which the cast turns into Long.MAX_VALUE.
     */
    public static final long computeScrollOffset(TimelineData timelineData, androidx.compose.runtime.DerivedState pixelsPerSecond) {
        return (long) (-timelineData.scrollOffset.g() / ((Number) pixelsPerSecond.getValue()).doubleValue());
    }

    /**
     * Moves the selected clip to the row under the pointer, snapping it to neighbouring clips or the playhead
     * and keeping it inside the allowed time bounds.
     */
    public static final void snapToCue(androidx.compose.runtime.DerivedState pixelsPerSecond, DragThrottle dragThrottle, androidx.compose.runtime.MutableState timelineState,
            androidx.compose.runtime.SnapshotMutableFloatStateImpl trackScroll, float rowHeightPx, float gapPx, androidx.compose.runtime.DerivedState dragRow, androidx.compose.ui.unit.Density density, t.c_2 dragAnimatable,
            TimelineData timelineData, float viewportWidth, float pointerY, float dragDeltaPx) {
        // With nothing selected, or later with no drag bounds, the method returns without touching
        // any state.
        Clip selected = (Clip) ((ClipsTimelineState) timelineState.getValue()).selectedClip.getValue();
        if (selected != null) {
            kotlin.ranges.IntRange rows;
            // Audio clips may only move among dragBounds.audioRows and every other clip among
            // otherRows.
            if (selected instanceof AudioClip) {
                LayerDragInfo dragBounds = ((ClipsTimelineState) timelineState.getValue()).dragBounds;
                if (dragBounds != null) {
                    rows = dragBounds.audioRows;
                } else {
                    rows = null;
                }
            } else {
                LayerDragInfo dragBounds = ((ClipsTimelineState) timelineState.getValue()).dragBounds;
                if (dragBounds != null) {
                    rows = dragBounds.otherRows;
                } else {
                    rows = null;
                }
            }
            if (rows != null) {
                // The first and last rows are read before the emptiness test below, which throws
                // IllegalArgumentException for an empty range such as 3..2.
                int lastRow = rows.getLast();
                int firstRow = rows.getFirst();
                int row = computeCueIndex(trackScroll, rowHeightPx, gapPx, dragRow, density, timelineState, dragAnimatable,
                        pointerY);
                if (rows.isEmpty()) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: " + rows + ".");
                }
                // Coerces the pointer row into the allowed rows: with rows 0..3, a computed row of
                // 5 becomes 3 and a row of -1 becomes 0.
                if (row < Integer.valueOf(firstRow).intValue()) {
                    row = Integer.valueOf(firstRow).intValue();
                } else if (row > Integer.valueOf(lastRow).intValue()) {
                    row = Integer.valueOf(lastRow).intValue();
                }
                // The row may still be -1 or equal tracks.size here, so track can be null; the
                // neighbour lookups and the overlap test below handle a null track by skipping it.
                if (row >= -1 && row <= ((ClipsTimelineState) timelineState.getValue()).tracks.size()) {
                    OverlayTrack track = (OverlayTrack) bk.n_2.G(row, ((ClipsTimelineState) timelineState.getValue()).tracks);
                    // dragDeltaPx is converted to time and added to the stored dragOffset: offset
                    // 100 plus 50 px at a scale of 0.5 gives 200. Because dragOffset is rewritten
                    // at the end, the delta is added to the offset from the previous call.
                    long offset = ((ClipsTimelineState) timelineState.getValue()).dragOffset.g()
                            + (long) (dragDeltaPx / (float) ((Number) pixelsPerSecond.getValue()).doubleValue());
                    long start = selected.start() + offset;
                    long end = selected.end() + offset;
                    boolean tracked = selected instanceof TrackedClip;
                    VideoClip startClip;
                    long minStart;
                    // A linked tracked clip may not start before earliestStart of the video clip
                    // found at its current start; every other clip is bounded only by 0.
                    if (tracked && ((TrackedClip) selected).isLinked()
                            && (startClip = (VideoClip) RangeLookup.videoClipAt(((ClipsTimelineState) timelineState.getValue()).videoClips,
                                    selected.start())) != null) {
                        minStart = startClip.earliestStart;
                    } else {
                        minStart = 0L;
                    }
                    long maxEnd;
                    // A linked tracked clip may not end past the video clip found at its current
                    // end, falling back to the timeline duration when none is found there.
                    if (tracked && ((TrackedClip) selected).isLinked()) {
                        Clip endClip = (VideoClip) RangeLookup.videoClipAt(((ClipsTimelineState) timelineState.getValue()).videoClips,
                                selected.end());
                        if (endClip != null) {
                            maxEnd = endClip.end();
                        } else {
                            maxEnd = ((ClipsTimelineState) timelineState.getValue()).duration;
                        }
                    } else {
                        maxEnd = ((ClipsTimelineState) timelineState.getValue()).duration;
                    }
                    kotlin.ranges.LongRange range = new kotlin.ranges.LongRange(start, end);
                    long playheadTime = computeScrollOffset(timelineData, pixelsPerSecond);
                    String id = selected.getId();
                    // The snap distance is 0.5% of the viewport expressed in time: a width of 1000
                    // at a scale of 0.1 gives 10000 * 0.005 = 50.
                    long snapThreshold = toTimeDelta(viewportWidth, pixelsPerSecond);
                    long rangeEnd = range.getLast();
                    long length = rangeEnd - start;
                    boolean overlaps = false;
                    // A zero-length range skips all snapping and clamping, and the unsnapped range
                    // from start to end is used unchanged.
                    if (length > 0L) {
                        Long previousEnd;
                        if (track != null) {
                            TreeMap clips = track.clips;
                            Long startKey = start;
                            Object lowerKey;
                            Object lowerValue;
                            // lowerKey is strictly below start, so a clip whose key equals start
                            // is not taken as the previous neighbour, and the selected clip itself
                            // is ignored by its id.
                            if (!clips.isEmpty() && (lowerKey = clips.lowerKey(startKey)) != null) {
                                lowerValue = clips.get(lowerKey);
                            } else {
                                lowerValue = null;
                            }
                            Clip previous = (Clip) lowerValue;
                            if (previous != null && !qk.k_2.c(previous.getId(), id)) {
                                previousEnd = previous.end();
                            } else {
                                previousEnd = null;
                            }
                        } else {
                            previousEnd = null;
                        }
                        Clip next;
                        Long nextStart;
                        // The next neighbour is the clip that RangeLookup.clipAt finds at the
                        // range's end, again excluding the selected clip by id.
                        if (track != null && (next = (Clip) RangeLookup.clipAt(track.clips, rangeEnd)) != null
                                && !qk.k_2.c(next.getId(), id)) {
                            nextStart = next.start();
                        } else {
                            nextStart = null;
                        }
                        // A missing neighbour's gap stays Long.MAX_VALUE, which can never be below
                        // the threshold, so only present neighbours can snap.
                        long nextGap = Long.MAX_VALUE;
                        long previousGap;
                        if (previousEnd != null) {
                            previousGap = Math.abs(previousEnd.longValue() - start);
                        } else {
                            previousGap = Long.MAX_VALUE;
                        }
                        if (nextStart != null) {
                            nextGap = Math.abs(nextStart.longValue() - rangeEnd);
                        }
                        boolean snapped;
                        // Ties favour the previous neighbour. With previousEnd 990, start 1000,
                        // length 200 and threshold 50, the gap of 10 moves start to 991 and the
                        // end to 1191, one unit past the neighbour.
                        if (previousGap <= nextGap && previousGap < snapThreshold) {
                            start = previousEnd + 1L;
                            rangeEnd = start + length;
                            snapped = true;
                        } else if (nextGap >= snapThreshold) {
                            snapped = false;
                        } else {
                            // Snaps the end one unit before the next clip: nextStart 1220 with end
                            // 1200 and gap 20 gives end 1219 and start 1019, keeping the length.
                            rangeEnd = nextStart - 1L;
                            start = rangeEnd - length;
                            snapped = true;
                        }
                        long snappedEnd;
                        if (snapped) {
                            dragThrottle.onSnap();
                            snappedEnd = rangeEnd;
                        } else {
                            // No neighbouring clip is close enough, so try the playhead
                            if (Math.abs(start - playheadTime) < snapThreshold) {
                                rangeEnd = playheadTime + length;
                                dragThrottle.onSnap();
                                start = playheadTime;
                                snapped = true;
                            }
                            if (Math.abs(rangeEnd - playheadTime) < snapThreshold) {
                                start = playheadTime - length;
                                dragThrottle.onSnap();
                                snapped = true;
                                snappedEnd = playheadTime;
                            } else {
                                snappedEnd = rangeEnd;
                            }
                        }
                        boolean clamped;
                        long newStart;
                        long newEnd;
                        // The end clamp runs after the start clamp, so when the clip cannot fit
                        // both bounds the end wins: minStart 0, start -30, length 200 and maxEnd
                        // 150 give 0 to 200 first, then -50 to 150.
                        if (start < minStart) {
                            snappedEnd = minStart + length;
                            newStart = minStart;
                            clamped = true;
                        } else {
                            newStart = start;
                            clamped = false;
                        }
                        if (snappedEnd > maxEnd) {
                            newStart = maxEnd - length;
                            newEnd = maxEnd;
                            clamped = true;
                        } else {
                            newEnd = snappedEnd;
                        }
                        if (clamped) {
                            dragThrottle.onSnap();
                        }
                        // With neither a snap nor a clamp, the throttle's snapTimestamp is cleared
                        // to 0.
                        if (!snapped && !clamped) {
                            dragThrottle.snapTimestamp = 0L;
                        }
                        range = new kotlin.ranges.LongRange(newStart, newEnd);
                    }
                    // Overlap is tested on the final snapped and clamped range; a null target
                    // track leaves overlaps false.
                    OverlayTrack targetTrack = (OverlayTrack) bk.n_2.G(row, ((ClipsTimelineState) timelineState.getValue()).tracks);
                    if (targetTrack != null) {
                        long rangeLast = range.getLast();
                        String clipId = selected.getId();
                        overlaps = TimelineUtils.overlaps(targetTrack, range.getFirst(), rangeLast, clipId);
                    }
                    ((ClipsTimelineState) timelineState.getValue()).targetRow.h(row);
                    androidx.compose.runtime.SnapshotMutableIntStateImpl insertRow = ((ClipsTimelineState) timelineState.getValue()).insertRow;
                    // On overlap, insertRow becomes the row above the target; otherwise it becomes
                    // -2, which computeCueIndex treats as not inserting.
                    if (overlaps) {
                        row--;
                    } else {
                        row = -2;
                    }
                    insertRow.h(row);
                    ((ClipsTimelineState) timelineState.getValue()).dragOffset.h(range.getFirst() - selected.start());
                }
            }
        }
    }

    /** Row under the pointer; rows below the drag row are shifted up by the drag overlay's height. */
    public static final int computeCueIndex(androidx.compose.runtime.SnapshotMutableFloatStateImpl trackScroll, float rowHeightPx, float gapPx, androidx.compose.runtime.DerivedState dragRow,
            androidx.compose.ui.unit.Density density, androidx.compose.runtime.MutableState timelineState, t.c_2 dragAnimatable, float pointerY) {
        // Example: pointerY 250, scroll -50, row height 80 and gap 20 give offsetY 300 and row 3.
        // With dragRow 1 and an overlay of 60 px, row 3 is past the drag row, so the result is
        // (300 - 60) / 100 = 2. The int cast truncates toward zero, so offsets between -pitch and
        // 0 also give row 0.
        float offsetY = pointerY - trackScroll.g();
        float rowPitch = rowHeightPx + gapPx;
        int row = (int) (offsetY / rowPitch);
        boolean noDragRow = ((Number) dragRow.getValue()).intValue() == -2;
        boolean inserting = ((ClipsTimelineState) timelineState.getValue()).insertRow.g() != -2;
        // The overlay shift applies only while a drag row exists and no insert row is set.
        if (!noDragRow && !inserting) {
            float overlayPx = density.toPx_0680j_4(((x2.f_2) dragAnimatable.d()).y);
            if (row > ((Number) dragRow.getValue()).intValue()) {
                return (int) ((pointerY - trackScroll.g() - overlayPx) / rowPitch);
            }
        }
        return row;
    }

    /**
     * Maps an x position to time relative to the viewport centre and scroll: x 700, offset -200,
     * width 1000 and a scale of 0.5 give (700 + 200 - 500) / 0.5 = 800.
     */
    public static final long positionToTime(TimelineData timelineData, float width, androidx.compose.runtime.State pixelsPerSecond, float x) {
        return (long) ((x - timelineData.scrollOffset.g() - width * 0.5F) / ((Number) pixelsPerSecond.getValue()).doubleValue());
    }

    /**
     * Converts 0.5% of the given width into time at the current scale; snapToCue uses the result
     * as its snap distance.
     */
    public static final long toTimeDelta(float width, androidx.compose.runtime.DerivedState pixelsPerSecond) {
        return (long) (width / ((Number) pixelsPerSecond.getValue()).doubleValue() * 0.005);
    }

    public static final float clampScrollOffset(float rowHeightPx, float gapPx, androidx.compose.ui.unit.Density density, androidx.compose.runtime.MutableState containerSize,
            float bottomPadding, androidx.compose.runtime.MutableState timelineState, t.c_2 dragAnimatable, float offset) {
        // Content height is one row plus one gap per track: 10 tracks at 80 px with a 20 px gap
        // give 1000 px.
        float rowsHeight = ((ClipsTimelineState) timelineState.getValue()).tracks.size() * rowHeightPx;
        float contentHeight = gapPx * ((ClipsTimelineState) timelineState.getValue()).tracks.size() + rowsHeight;
        float overlayPx = density.toPx_0680j_4(((x2.f_2) dragAnimatable.d()).y);
        // Container height minus content, padding and overlay: 800 - 1000 - 10 - 0 = -210. When
        // the rows fit, the result is 0 or more and the method returns 0.
        float overflow = (int) (((x2.m_2) containerSize.getValue()).a & 0xffffffffL) - contentHeight - bottomPadding - overlayPx;
        if (overflow >= 0.0F) {
            return 0.0F;
        }
        // Otherwise the offset is passed with the negative overflow and 0 as its limits, so the
        // example allows offsets from -210 to 0.
        return wc.b6_2.e(offset, overflow, 0.0F);
    }
}
