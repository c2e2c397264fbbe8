/*
 * Edits the keyframes of one property on one selected clip. The edits are held in a working map
 * from clip id to KeyframesProperty, and a KeyframesState sits in mutableState, which getChanges
 * exposes. The constructor picks the clip, and loadInitialState seeds the map and calls
 * updateTimeline. updateTimeline feeds the playhead and zoom into seekTo, which rebuilds the
 * state. Edit handlers swap the clip's map entry and re-run seekTo. onCancel and
 * onInterpolatorChanged push the map to the timeline through publishKeyframes, and onStop does so
 * through refreshKeyframes. commitEdits records history only if some clip would change, then
 * clears the map and closes the dialog. Subclasses supply the four abstract hooks.
 */
package app.editor.ui2;

import androidx.compose.foundation.text.selection.TextSelectionLambda;

import app.editor.tasks.EditorTasks;
import app.history.update.AudioController;
import app.history.update.HistoryEntry;
import app.processtext.ProcessTextLambda;
import app.timeline2.Animatable;
import app.timeline2.AudioLayer;
import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.Easing;
import app.timeline2.Keyframe2;
import app.timeline2.KeyframesProperty;
import app.timeline2.OverlayLayer;
import app.timeline2.TimelineState;

import editor.state.PlaybackComponent;
import editor.state.PlaybackState;
import editor.state.ReducerLambda;
import editor.state.SelectionState;
import editor.state.EditorState;
import editor.state.PlayerAction;
import app.base.BaseViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import bk.x_2;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class KeyframeEditor extends BaseViewModel implements KeyframeCallbacks {

    public final PlaybackComponent editor;

    /**
     * The starting value handed to the superclass, and the base that loadInitialState passes to
     * applyValue when nothing is pending.
     */
    public final Object target;
    public final int slot;
    public final int track;
    public final boolean snapToFrames;

    /**
     * The clip being edited, or null when the chosen clip fails isEditable. Most methods return
     * early or do nothing while it is null.
     */
    public Clip selectedProperty;

    /**
     * Maps clip id to a working KeyframesProperty. It is replaced with MapsKt.plus and never
     * changed in place, so maps read earlier keep their contents.
     */
    public Map keyframes;

    /**
     * Stays null until seekTo first builds a state for a clip that has a property. Every copy
     * helper below keeps a null value null.
     */
    public final MutableStateFlow mutableState;

    /**
     * The same flow object as mutableState, returned by getChanges.
     */
    public final MutableStateFlow state;

    public KeyframeEditor(
            PlaybackComponent editor,
            Object initialValue,
            int slot,
            int track,
            boolean snapToFrames) {
        super(editor, initialValue, 0);
        this.editor = editor;
        this.target = initialValue;
        this.slot = slot;
        this.track = track;
        this.snapToFrames = snapToFrames;

        // While a clip is selected, the active clip from the playback settings replaces the
        // selection's active target.
        boolean isDialogsOpen = ((SelectionState) ((StateFlow) editor.getPlayer().selection.flow).getValue()).isClipSelected;
        Clip clip = ((SelectionState) ((StateFlow) editor.getPlayer().selection.flow).getValue()).getActiveTarget();
        if (isDialogsOpen) {
            clip = ((PlaybackState) ((StateFlow) editor.settingsState.flow).getValue()).activeClip;
        }

        this.selectedProperty = !isEditable(clip) ? null : clip;
        this.keyframes = x_2.y;
        this.mutableState = StateFlowKt.MutableStateFlow(null);
        this.state = this.mutableState;

        // Must run after selectedProperty and mutableState are set, because it reaches seekTo
        // through updateTimeline and reads both.
        loadInitialState();

        // Starts a background task on the IO dispatcher, but only when the inherited scope exists.
        if (scope != null) {
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new EditorTasks(this, null, 9));
        }
    }

    /**
     * Wraps each working entry in a MapEntryMapper under the same clip id. A LinkedHashMap keeps
     * the entries in map order. The result is applied to the timeline as one PlayerAction. Nothing
     * is sent when no clip is selected.
     */
    public static void publishKeyframes(KeyframeEditor keyframeEditor) {
        if (keyframeEditor.selectedProperty == null) {
            return;
        }
        Map keyframes = keyframeEditor.keyframes;
        Map entries = new LinkedHashMap(MapsKt.mapCapacity(keyframes.size()));
        for (Map.Entry entry : (Set<Map.Entry>) keyframes.entrySet()) {
            entries.put(entry.getKey(), new MapEntryMapper(keyframeEditor, entry, 1));
        }
        PlayerAction update = new PlayerAction(entries, null, false, 52);
        keyframeEditor.editor.getTimeline().apply(update);
    }

    /** What an effect's toggle (DeferredStateAction) calls after new effects: they go to the clip. */
    public static void publishKeyframes(app.ui2.EditorViewModel viewModel) {
        viewModel.commit();
    }

    // Re-evaluates the keyframe state at the current playhead position and zoom.
    /** What EffectListUpdater calls after new params: they go to the clip. */
    public static void refresh(app.ui2.EditorViewModel viewModel) {
        viewModel.commit();
    }

    /**
     * Converts the timeline speed from pixels per second to pixels per microsecond by dividing by
     * 1E06. For example, 200 px/s gives 0.0002 px/µs, and seekTo uses that value for its hit test.
     */
    public static void updateTimeline(KeyframeEditor keyframeEditor) {
        keyframeEditor.seekTo(((PlaybackState) ((StateFlow) keyframeEditor.editor.settingsState.flow).getValue()).positionUs,
                ((EditorState) ((StateFlow) keyframeEditor.editor.editorState.flow).getValue()).timelineSpeedPxPerSec / 1E06);
    }

    /**
     * Adds the clip's id when createEntry, given the working property or the default one, is not
     * equal to the clip itself. Clips that fail isEditable are never added.
     */
    public static final void collectChangedIds(KeyframeEditor keyframeEditor, Map keyframes, SetBuilder changedIds, Clip clip) {
        if (keyframeEditor.isEditable(clip)) {
            KeyframesProperty property = (KeyframesProperty) keyframes.get(clip.getId());
            if (!keyframeEditor.createEntry(clip, property == null ? keyframeEditor.getDefaultProperty(clip) : property).equals(clip)) {
                changedIds.add(clip.getId());
            }
        }
    }

    /**
     * Changes one flag in a copy of the current state. The flow stays null if no state has been
     * built.
     */
    public final void setPaused(boolean paused) {
        MutableStateFlow flow = this.mutableState;
        KeyframesState value = (KeyframesState) flow.getValue();
        flow.setValue(value != null ? KeyframesState.copy(value, null, null, null, false, null, null, null, paused, 255) : null);
    }

    /**
     * Stores the property for the selected clip and re-runs seekTo. It does not publish to the
     * timeline and is ignored when no clip is selected.
     */
    public final void updateProperty(KeyframesProperty newProperty) {
        Intrinsics.checkNotNullParameter(newProperty, "newProperty");
        Clip clip = this.selectedProperty;
        if (clip != null) {
            Map keyframes = this.keyframes;
            String id = clip.getId();
            this.keyframes = MapsKt.plus(keyframes, new Pair(id, newProperty));
            updateTimeline(this);
        }
    }

    /**
     * Passes two values to setValueAt: the selected keyframe position, which is null when there is
     * no state or no selection, and the playhead's clip-local time. The result is returned but not
     * stored, and the method returns null without a clip.
     */
    public final KeyframesProperty buildPropertyAt(Animatable newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        Clip clip = this.selectedProperty;
        Long noKeyframe = null;
        if (clip != null) {
            long localUs = clip.localPositionUs(((PlaybackState) ((StateFlow) editor.settingsState.flow).getValue()).positionUs);
            KeyframesProperty property = (KeyframesProperty) keyframes.get(clip.getId());
            if (property == null) {
                property = getDefaultProperty(clip);
            }
            KeyframesState value = (KeyframesState) mutableState.getValue();
            return property.setValueAt(value != null ? value.keyframePositionInClipUs : noKeyframe, newValue, localUs);
        }
        return null;
    }

    /**
     * Puts the current working property, or the default one, into a state copy before dispatching
     * the reducer action.
     */
    @Override
    public final void onStart() {
        Clip clip = this.selectedProperty;
        if (clip == null) return;
        KeyframesProperty property = (KeyframesProperty) keyframes.get(clip.getId());
        if (property == null) property = getDefaultProperty(clip);
        MutableStateFlow flow = this.mutableState;
        KeyframesState value = (KeyframesState) flow.getValue();
        flow.setValue(value != null ? KeyframesState.copy(value, null, null, null, false, null, null, property, false, 383) : null);
        editor.getPlayer().dispatch(new ReducerLambda(3));
    }

    /**
     * Toggles a keyframe at the playhead. Example: with keys {0, 1000000} and none selected at
     * local time 400000, a key is added at 400000 with valueAt(400000). If the key at 1000000 is
     * selected instead, it is removed and {0} is left.
     */
    @Override
    public final void onStop() {
        Clip clip = this.selectedProperty;
        if (clip == null) return;
        long localUs = clip.localPositionUs(((PlaybackState) ((StateFlow) editor.settingsState.flow).getValue()).positionUs);
        KeyframesProperty property = (KeyframesProperty) this.keyframes.get(clip.getId());
        if (property == null) property = getDefaultProperty(clip);
        KeyframesState value = (KeyframesState) this.mutableState.getValue();
        Long kfPos = value != null ? value.keyframePositionInClipUs : null;
        Map keyframes = this.keyframes;
        String id = clip.getId();
        KeyframesProperty updated;
        if (kfPos == null) {
            // No keyframe under the playhead: add one with the current value.
            Animatable animatable = property.valueAt(localUs);
            Intrinsics.checkNotNullParameter(animatable, "value");
            // The TreeMap is copied so that the property already in the working map is not changed
            // by put.
            TreeMap keyframes2 = new TreeMap<>(property.keyframes);
            keyframes2.put(Long.valueOf(localUs), new Keyframe2(localUs, animatable));
            updated = KeyframesProperty.copy(property, null, keyframes2, 1);
        } else {
            // Remove the keyframe; the last removed one becomes the default value.
            property.getClass();
            TreeMap keyframes3 = new TreeMap<>(property.keyframes);
            Keyframe2 removed = (Keyframe2) keyframes3.remove(kfPos);
            // If kfPos has no entry, removed is null and defaultValue is kept even when the map is
            // empty.
            updated = new KeyframesProperty(removed != null && keyframes3.isEmpty() ? removed.value : property.defaultValue, keyframes3);
        }
        this.keyframes = MapsKt.plus(keyframes, new Pair(id, updated));
        updateTimeline(this);
        // Goes through the overridable hook, so a subclass controls whether and how onStop
        // publishes.
        refreshKeyframes();
    }

    /**
     * Restores the property held in the state's interpolatorEditingOriginal, clears the selection,
     * re-seeks and publishes. It does nothing without that saved property or without a clip.
     */
    @Override
    public void onCancel() {
        KeyframesState value = (KeyframesState) this.mutableState.getValue();
        KeyframesProperty property = value != null ? value.interpolatorEditingOriginal : null;
        if (property != null) {
            Clip clip = this.selectedProperty;
            if (clip != null) {
                Map keyframes = this.keyframes;
                String id = clip.getId();
                this.keyframes = MapsKt.plus(keyframes, new Pair(id, property));
                resetSelection();
                updateTimeline(this);
                publishKeyframes(this);
            }
        }
    }

    @Override
    public final Flow getChanges() {
        return this.state;
    }

    /**
     * Replaces only the easing of the keyframe at the state's interpolatorPositionInClipUs. It is
     * ignored when that position is null or has no keyframe.
     */
    @Override
    public final void onInterpolatorChanged(Easing interpolator) {
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        Clip clip = this.selectedProperty;
        if (clip != null) {
            KeyframesProperty property = (KeyframesProperty) this.keyframes.get(clip.getId());
            if (property == null) property = getDefaultProperty(clip);
            KeyframesState value = (KeyframesState) this.mutableState.getValue();
            Long kfPos = value != null ? value.interpolatorPositionInClipUs : null;
            if (kfPos != null) {
                property.getClass();
                TreeMap keyframesMap = property.keyframes;
                Keyframe2 keyframe = (Keyframe2) keyframesMap.get(kfPos);
                KeyframesProperty updated = null;
                if (keyframe != null) {
                    Keyframe2 copied = Keyframe2.copy(keyframe, 0L, null, interpolator, 3);
                    // Both the TreeMap and the property are copied, so the old property object is
                    // unchanged.
                    TreeMap keyframes2 = new TreeMap<>(keyframesMap);
                    keyframes2.put(kfPos, copied);
                    updated = KeyframesProperty.copy(property, null, keyframes2, 1);
                }
                if (updated != null) {
                    Map keyframes = this.keyframes;
                    String id = clip.getId();
                    this.keyframes = MapsKt.plus(keyframes, new Pair(id, updated));
                    updateTimeline(this);
                    publishKeyframes(this);
                }
            }
        }
    }

    /**
     * False until a state exists, and after that it mirrors hasInterpolatorEditingOriginal.
     */
    @Override
    public final boolean isActive() {
        KeyframesState value = (KeyframesState) this.mutableState.getValue();
        if (value != null) return value.hasInterpolatorEditingOriginal;
        return false;
    }

    @Override
    public void onFinish() {
        resetSelection();
    }

    @Override
    public void releaseState() {
        clearKeyframes();
    }

    /**
     * Rebuilds the KeyframesState for positionUs and finds three things: whether the playhead can
     * edit a segment easing, which keyframe lies within KEYFRAME_SIZE pixels, and which keyframe
     * starts the segment. It publishes the new state, or null when there is no clip or property.
     */
    public final void seekTo(long positionUs, double pxPerUs) {
        Clip clip = this.selectedProperty;
        String id = clip != null ? clip.getId() : null;
        KeyframesProperty property = null;
        if (id != null) {
            property = (KeyframesProperty) this.keyframes.get(id);
        }
        if (property == null && clip != null) {
            property = getDefaultProperty(clip);
        }
        Number localNumber = null;
        if (clip != null) {
            localNumber = clip.localPositionUs(positionUs);
        }
        Animatable value = null;
        if (localNumber != null) {
            long longValue = localNumber.longValue();
            if (property != null) {
                value = property.valueAt(longValue);
            }
        }
        MutableStateFlow flow = this.mutableState;
        KeyframesState state = (KeyframesState) flow.getValue();
        // The first call builds a fresh state. If there is no clip or property, state stays null
        // and the flow is cleared.
        if (state == null) {
            state = null;
            if (clip != null && property != null) {
                float keyframeSize = KeyframesState.KEYFRAME_SIZE;
                state = new KeyframesState(clip, property, this.slot, null, false, null, null, null, this.snapToFrames);
            }
        }
        KeyframesState copied = null;
        if (clip != null && property != null && state != null) {
            long localUs = clip.localPositionUs(positionUs);
            TreeMap keyframesMap = property.keyframes;
            Long previous = (Long) keyframesMap.floorKey(localUs);
            Long next = (Long) keyframesMap.ceilingKey(localUs);
            boolean betweenKeyframes = false;
            // With keys {0, 1000}: at 500, floor 0 and ceiling 1000 differ, so the result is true.
            // At 1000 they are equal and lowerKey 0 exists, so true. At 1500 the ceiling is null,
            // so false. An empty map gives false.
            if (!Intrinsics.areEqual(previous, next)) {
                if (previous != null && next != null) {
                    betweenKeyframes = true;
                }
            } else {
                Long past = (Long) keyframesMap.lowerKey(localUs);
                Long future = (Long) keyframesMap.higherKey(localUs);
                if (past != null || future != null) {
                    betweenKeyframes = true;
                }
            }
            // The playhead in screen pixels. For example, 1000000 µs at 0.0002 px/µs gives 200 px.
            Number objValue = Double.valueOf(positionUs * pxPerUs);
            long localUs2 = clip.localPositionUs(positionUs);
            Long nearestKey = (Long) keyframesMap.floorKey(localUs2);
            Long ceilingKey = (Long) keyframesMap.ceilingKey(localUs2);
            // Picks the closer neighbour, and a tie goes to the ceiling. For example, keys 0 and
            // 1000 at local 500 give 500 >= 500, so the key is 1000.
            if (nearestKey == null || (ceilingKey != null && localUs2 - nearestKey.longValue() >= ceilingKey.longValue() - localUs2)) nearestKey = ceilingKey;
            Number number = null;
            if (nearestKey != null) {
                // clip.valueAt is applied to the key and then scaled, so the comparison with the
                // playhead happens in pixels.
                number = Double.valueOf(clip.valueAt(nearestKey.longValue()) * pxPerUs);
            }
            Number diff = null;
            if (number != null) {
                diff = Double.valueOf(Math.abs(objValue.doubleValue() - number.doubleValue()));
            }
            // Only a keyframe closer than the keyframe size on screen counts as selected.
            if (diff == null || !(diff.doubleValue() < KeyframesState.KEYFRAME_SIZE)) {
                nearestKey = null;
            }
            // The segment starts at the keyframe strictly before the playhead in the current
            // property. When there is none, it falls back to the keyframe at or before the
            // playhead in the current property. Its easing is offered only when betweenKeyframes
            // is true.
            Map.Entry selectedEntry = keyframesMap.lowerEntry(localUs);
            if (selectedEntry == null) {
                selectedEntry = keyframesMap.floorEntry(localUs);
            }
            copied = KeyframesState.copy(state, clip, property, nearestKey, betweenKeyframes, (betweenKeyframes && selectedEntry != null && ((Keyframe2) selectedEntry.getValue()) != null) ? ((Keyframe2) selectedEntry.getValue()).interpolator : null, selectedEntry != null ? (Long) selectedEntry.getKey() : null, null, state.isVisible, 132);
        }
        // copied is null whenever the clip, the property or the state is missing.
        flow.setValue(copied);

        // Dispatched only when a value at the playhead could be computed.
        if (clip != null && value != null) {
            dispatch(new TextSelectionLambda(this, value, clip, 28));
        }
    }

    /**
     * Collects ids from the base timeline state's clips, then from every overlay layer's clips,
     * then from every audio layer's clips. One HistoryEntry holding all working entries is
     * recorded for this.track only if some id changed. The working map is cleared and the dialog
     * closed in every case.
     */
    public final void commitEdits() {
        PlaybackComponent playerComponent = this.editor;
        TimelineState progress = ((TimelineState) ((StateFlow) playerComponent.progressState.flow).getValue()).base;
        // Uses the current timeline state when it has no base.
        if (progress == null) progress = (TimelineState) ((StateFlow) playerComponent.progressState.flow).getValue();
        Map keyframes = this.keyframes;
        final SetBuilder changedIds = new SetBuilder();
        for (Object clip : progress.clips) {
            collectChangedIds(this, keyframes, changedIds, (Clip) clip);
        }
        Iterable ils = (Iterable) progress.overlays;
        ArrayList combinedList = new ArrayList();
        for (Object layer : ils) {
            CollectionsKt.toCollection((Iterable) ((OverlayLayer) layer).getOverlays(), combinedList);
        }
        for (Object clip : combinedList) {
            collectChangedIds(this, keyframes, changedIds, (Clip) clip);
        }
        Iterable jls = (Iterable) progress.audios;
        ArrayList combinedList2 = new ArrayList();
        for (Object layer : jls) {
            CollectionsKt.toCollection((Iterable) ((AudioLayer) layer).getAudios(), combinedList2);
        }
        for (Object clip : combinedList2) {
            collectChangedIds(this, keyframes, changedIds, (Clip) clip);
        }
        if (!SetsKt.build(changedIds).isEmpty()) {
            AudioController controller = playerComponent.getController();
            Map entries = new LinkedHashMap(MapsKt.mapCapacity(keyframes.size()));
            for (Map.Entry entry : (Set<Map.Entry>) keyframes.entrySet()) {
                entries.put(entry.getKey(), new MapEntryMapper(this, entry, 0));
            }
            // The entries are mapped with MapEntryMapper mode 0 here, while publishKeyframes uses
            // mode 1.
            controller.record(new HistoryEntry(this.track, entries, null, null, null, null, 252));
        }
        clearKeyframes();
        playerComponent.getPlayer().setDialog(null);
    }

    /**
     * Decides which clip the editor accepts. It is also checked for every clip in commitEdits.
     */
    public abstract boolean isEditable(Clip clip);

    /**
     * Supplies the property for any clip without a working entry. seekTo, onStop, buildPropertyAt
     * and commitEdits all fall back to it.
     */
    public abstract KeyframesProperty getDefaultProperty(Clip clip);

    /**
     * Called only by loadInitialState, to fold the value at the playhead into the target.
     */
    public abstract Object applyValue(Object target, Animatable value, Clip clip);

    /**
     * Its result is compared to the clip with equals to detect a change.
     */
    public abstract Clip2 createEntry(Clip clip, KeyframesProperty property);

    /**
     * Dispatches the reducer action and then clears selection fields in a state copy. A null state
     * stays null.
     */
    public final void resetSelection() {
        this.editor.getPlayer().dispatch(new ProcessTextLambda(22));
        MutableStateFlow flow = this.mutableState;
        KeyframesState value = (KeyframesState) flow.getValue();
        flow.setValue(value != null ? KeyframesState.copy(value, null, null, null, false, null, null, null, false, 383) : null);
    }

    /**
     * Anything thrown while resetting the map or applying the action is caught and not rethrown,
     * so commitEdits still goes on to close the dialog.
     */
    public final void clearKeyframes() {
        try {
            Map emptyKeyframes = x_2.y;
            this.keyframes = emptyKeyframes;
            this.editor.getTimeline().apply(new PlayerAction(emptyKeyframes, null, false, 62));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Takes the default property's value at the playhead and applies it to the pending value if
     * there is one, otherwise to the initial target. The result goes to updateTarget. The map is
     * then seeded with one default entry, and seekTo builds the first state.
     */
    public final void loadInitialState() {
        Clip clip = this.selectedProperty;
        Object target = this.target;
        if (clip != null) {
            long localTime = clip.localPositionUs(((PlaybackState) ((StateFlow) editor.settingsState.flow).getValue()).positionUs);
            Animatable typedValue = getDefaultProperty(clip).valueAt(localTime);
            Object pending = ((StateFlow) this.pending.flow).getValue();
            if (pending != null) target = pending;
            target = applyValue(target, typedValue, clip);
        }
        updateTarget(target);

        Clip clip2 = this.selectedProperty;
        Map defaults;
        if (clip2 != null) {
            Pair pair = new Pair(clip2.getId(), getDefaultProperty(clip2));
            defaults = MapsKt.mapOf(pair);
        } else {
            defaults = x_2.y;
        }
        keyframes = defaults;

        updateTimeline(this);
    }

    /**
     * Overridable hook called by onStop. By default it publishes the working map.
     */
    public void refreshKeyframes() {
        publishKeyframes(this);
    }
}
