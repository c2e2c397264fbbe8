/*
 * Combine transform that turns the keyframes state, timeline, selection and active clip into a
 * ClipsTimelineState for the layers timeline. It picks which layers to list: one selected overlay,
 * one selected audio, or all audios followed by all overlays. It then works out the selected row's
 * index in the full list. Finally it either builds a new state or carries over the previous drag
 * state. The previous result is shared through a Ref.ObjectRef that every call both reads and
 * overwrites, so each emission is compared with the one before it.
 */
package app.timeline;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import app.core.MathUtils;
import app.editor.ui2.KeyframesState;
import app.timeline2.AudioLayer;
import app.timeline2.Clip;
import app.timeline2.OverlayLayer;
import app.timeline2.TimelineState;
import app.timeline2.VideoClip;

import editor.state.SheetState;
import editor.state.SelectionState;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NavigableMap;

/**
 * Rebuilds the clips timeline state from the latest inputs, keeping the previous drag state
 * while the layers, clips and duration are unchanged.
 */
public final class LayoutStateUpdater extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public KeyframesState trackState;
    public TimelineState timelineState;
    public SelectionState playback;
    public VideoClip activeClip;
    /**
     * This ref must hold a ClipsTimelineState before the first call, because the previous state is
     * read from it without a null check.
     */
    public final Ref.ObjectRef layoutState;

    public LayoutStateUpdater(Ref.ObjectRef layoutState, Continuation continuation) {
        super(6, continuation);
        this.layoutState = layoutState;
    }

    /**
     * The combine transform: keyframes, timeline, selection, active clip and the banner's state
     * (not read), then the continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // A fresh updater is made for each emission so one call's four inputs are never
        // overwritten by another call. Only the shared ref carries over between calls.
        LayoutStateUpdater updater = new LayoutStateUpdater(this.layoutState, (Continuation) obj6);
        updater.trackState = (KeyframesState) obj;
        updater.timelineState = (TimelineState) obj2;
        updater.playback = (SelectionState) obj3;
        updater.activeClip = (VideoClip) obj4;
        return updater.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KeyframesState trackState = this.trackState;
        TimelineState timelineState = this.timelineState;
        SelectionState playback = this.playback;
        VideoClip activeClip = this.activeClip;
        ResultKt.throwOnFailure(obj);

        Integer selectedLayer;
        SheetState sheetType = playback.bottomSheet;
        // With no sheet or a draggable sheet, the selected layer is the active target's layer, or
        // null when nothing is targeted. A non-draggable sheet forces -2.
        if (sheetType == null || sheetType.isDraggable) {
            Clip selectedClip = playback.getActiveTarget();
            selectedLayer = selectedClip != null ? selectedClip.getLayer() : null;
        } else {
            selectedLayer = -2;
        }
        // The list narrows to overlays in two cases: keyframe editing with a selected layer, or a
        // draggable sheet with an overlay selected. With a non-draggable sheet the layer is -2, so
        // if keyframe editing still holds, no index matches and the list comes out empty.
        boolean showOverlaysOnly = trackState != null && trackState.hasInterpolatorEditingOriginal && selectedLayer != null
                || sheetType != null && sheetType.isDraggable && playback.hasOverlay();
        boolean showAudioOnly = sheetType != null && sheetType.isDraggable && playback.hasAudio();
        List<OverlayLayer> map;
        if (showOverlaysOnly) {
            Iterable overlays = timelineState.overlays;
            Collection selection = (Collection<Integer>) new ArrayList();
            int counter = 0;
            for (Object index : overlays) {
                int next = counter + 1;
                // throwIndexOverflow is raised if the index counter wraps past Integer.MAX_VALUE.
                if (counter < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                OverlayLayer overlay = (OverlayLayer) index;
                // Only the element whose index equals the selected layer is kept, so the list
                // holds at most one overlay.
                if (selectedLayer != null && counter == selectedLayer.intValue()) {
                    selection.add(index);
                }
                counter = next;
            }
            map = (List<OverlayLayer>) selection;
        } else if (showAudioOnly) {
            Iterable audios = timelineState.audios;
            Collection selection = (Collection<Integer>) new ArrayList();
            int counter = 0;
            for (Object index : audios) {
                int next = counter + 1;
                if (counter < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                AudioLayer audio = (AudioLayer) index;
                // Same filter for audio layers, keeping at most one.
                if (selectedLayer != null && counter == selectedLayer.intValue()) {
                    selection.add(index);
                }
                counter = next;
            }
            map = (List<OverlayLayer>) selection;
        } else {
            Collection<AudioLayer> audiosOnly = timelineState.audios;
            // With no filter, the list holds all audios followed by all overlays.
            Collection listMerge2 = (Collection<AudioLayer>) CollectionsKt.plus(audiosOnly, (Iterable) timelineState.overlays);
            map = (List<OverlayLayer>) listMerge2;
        }

        Integer start = 0;
        // The start index is computed only for the full list; filtered lists keep 0. Example: with
        // 3 audios and overlay layer 1 selected, start is 3 + 1 = 4. With audio layer 2 selected
        // it is 2, and with neither selected it is -2.
        if (!showOverlaysOnly && !showAudioOnly) {
            start = playback.hasAudio()
                    ? (selectedLayer != null ? selectedLayer.intValue() : -2)
                    : (playback.hasOverlay()
                    ? timelineState.audios.size() + (selectedLayer != null ? selectedLayer.intValue() : -2)
                    : -2);
        }
        Ref.ObjectRef cursor = layoutState;
        // Reuse requires equal layer lists and equal start-keyed clip maps, and then an equal
        // duration.
        if (Intrinsics.areEqual(((ClipsTimelineState) cursor.element).layers, map) && Intrinsics.areEqual(((ClipsTimelineState) cursor.element).clipsMap, timelineState.clipsByStart)) {
            ClipsTimelineState previous = (ClipsTimelineState) cursor.element;
            if (previous.durationUs == timelineState.durationUs) {
                List<OverlayLayer> list = previous.layers;
                NavigableMap clipsMap = previous.clipsMap;
                LayerDragInfo layerDragInfo = previous.layerDragInfo;
                MutableState dragWindowState = previous.dragWindowState;
                MutableLongState dragOffsetUs = previous.dragOffsetUs;
                MutableIntState dragLayer = previous.dragLayer;
                MutableIntState dragInsertLayer = previous.dragInsertLayer;
                Intrinsics.checkNotNullParameter(list, "layers");
                Intrinsics.checkNotNullParameter(clipsMap, "clipsMap");
                Intrinsics.checkNotNullParameter(dragWindowState, "dragWindowState");
                Intrinsics.checkNotNullParameter(dragOffsetUs, "dragOffsetUs");
                Intrinsics.checkNotNullParameter(dragLayer, "dragLayer");
                Intrinsics.checkNotNullParameter(dragInsertLayer, "dragInsertLayer");
                // The carried-over state keeps the previous layers, clip map, duration, drag info
                // and four drag states. Only start, active clip, keyframes and selection are
                // refreshed.
                ClipsTimelineState clipsTimelineState = new ClipsTimelineState(list, clipsMap, previous.durationUs, start, activeClip, trackState, playback, layerDragInfo, dragWindowState, dragOffsetUs, dragLayer, dragInsertLayer);
                cursor.element = clipsTimelineState;
                return clipsTimelineState;
            }
        }
        // Example: 2 audios and 3 overlays, unfiltered, give a list of 5 and a LayerDragInfo built
        // from rangeList(0, 2), rangeList(2, 6) and 2. A filtered list of one overlay with the
        // same audios gives rangeList(2, 2) as the second range.
        ClipsTimelineState created = new ClipsTimelineState(map, timelineState.clipsByStart, timelineState.durationUs, start, activeClip, trackState, playback, new LayerDragInfo(MathUtils.rangeList(0, timelineState.audios.size()), MathUtils.rangeList(timelineState.audios.size(), map.size() + 1), timelineState.audios.size()), 3840);
        // Both paths store their result in the ref before returning, so the next emission compares
        // against it.
        cursor.element = created;
        return created;
    }
}
