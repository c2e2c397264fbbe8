/*
 * Shared base for view models that edit one per-clip value. Subclasses supply withValue and
 * buildAction, while valueOf reads the value from a clip and merge folds it into the initial
 * state. setValue records a value for the item captured at construction and launches a
 * PropertyValueLambda. setProgress dispatches a PlayerAction with one PropertyValueReducer per
 * recorded id and an optional clamped preview. commit diffs every timeline clip against
 * valuesById, submits buildAction only when something differs, then always calls setPending(null)
 * on the player; clear resets valuesById to x_2.y and dispatches it.
 */
package app.editor.ui2;

import app.core.MathUtils;
import app.history.update.EditAction;
import app.lambdas.EditorSuspendBlock;
import app.root.CoroutineScopeHolder;
import app.timeline2.AudioLayer;
import app.timeline2.Clip;
import app.timeline2.Clip3;
import app.timeline2.OverlayLayer;
import app.timeline2.TimelineState;
import app.base.BaseViewModel;
import bk.c0_2;
import bk.t_2;
import cl.n0_2;
import editor.state.PlaybackComponent;
import editor.state.PlayerAction;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import bk.x_2;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import x0.m1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class PropertyEditorBase extends BaseViewModel {

    public final PlaybackComponent editor;
    public final Function1 valueOf;
    public final Function3 merge;
    /**
     * Set from the selection at construction; setValue targets this field rather than reading the
     * selection again.
     */
    public Clip3 currentItem;
    /**
     * Maps clip ids to values. It is seeded with the selected clip's value, replaced by setValue
     * and reset by clear; collectChange compares against it.
     */
    public Map valuesById;

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public PropertyEditorBase(
            PlaybackComponent editor,
            Object initialState,
            Object defaultValue,
            Function1 valueOf,
            Function3 merge) {
        // Java requires super to run first, so the merged state is computed by a static helper
        // inside the super call, before any field here is set.
        super(editor, mergedInitialState(editor, initialState, valueOf, merge), 0);
        this.editor = editor;
        this.valueOf = valueOf;
        this.merge = merge;

        Clip3 selection = EditorComposablesKt.currentSelection(editor);
        this.currentItem = selection;

        // Build valuesById entry for the selection's id, if any.
        String id = selection != null ? selection.getId() : null;

        Map valMap;
        if (id != null) {
            // The selection is read a second time. Example: a selected clip with id c1 whose
            // valueOf returns null seeds c1 mapped to defaultValue.
            Clip3 selNonNull = EditorComposablesKt.currentSelection(editor);
            Object fromSelection = selNonNull != null ? valueOf.invoke(selNonNull) : null;
            if (fromSelection == null) {
                fromSelection = defaultValue;
            }
            valMap = bk.d0_2.b(new Pair(id, fromSelection));
        } else {
            valMap = x_2.y;
        }
        this.valuesById = valMap;

        CoroutineScopeHolder scope = this.scope;
        // The startup EditorSuspendBlock, given this editor and defaultValue, is started only when
        // the base class exposes a scope.
        if (scope != null) {
            cl.d0_2.A(scope, n0_2.a, null, new EditorSuspendBlock(this, defaultValue, null, 9), 2);
        }
    }

    // Merges the current selection's value into the initial state before it is handed to the base class
    private static Object mergedInitialState(
            PlaybackComponent editor,
            Object initialState,
            Function1 valueOf,
            Function3 merge) {
        Intrinsics.checkNotNullParameter(editor, "editor");
        Clip3 selection = EditorComposablesKt.currentSelection(editor);
        if (selection != null) {
            // merge receives the initial state, the selection's value and the selection itself. A
            // null merge result falls back to the unmerged initialState, as does having no
            // selection.
            Object merged = merge.invoke(initialState, valueOf.invoke(selection), selection);
            if (merged != null) {
                return merged;
            }
        }
        return initialState;
    }

    // -------------------------------------------------------------------------
    // Abstract methods for subclasses
    // -------------------------------------------------------------------------

    public abstract Clip withValue(Clip clip, Object value);

    public abstract EditAction buildAction(Map pendingById);

    // -------------------------------------------------------------------------
    // collectChange
    // -------------------------------------------------------------------------

    public static final void collectChange(
            PropertyEditorBase self,
            MapBuilder destination,
            Clip3 item) {
        // A recorded null is treated like a missing id, which makes original equal to the clip's
        // current value.
        Object original = self.valuesById.get(item.getId());
        if (original == null) {
            original = self.valueOf.invoke(item);
        }
        Object current = self.valueOf.invoke(item);
        // Example: valuesById holds c1 mapped to 0.5 and clip c1 now yields 0.8, so destination
        // gets c1 mapped to 0.8; a clip c2 with no entry is compared with its own value and never
        // added.
        if (!Intrinsics.areEqual(original, current)) {
            String id = item.getId();
            destination.put(id, current);
        }
    }

    // -------------------------------------------------------------------------
    // clear
    // -------------------------------------------------------------------------

    @Override
    public final void clear() {
        Map cleared = x_2.y;
        this.valuesById = cleared;
        // The same map goes to the timeline inside a PlayerAction built with a null second
        // argument, false and 62.
        this.editor.getTimeline().dispatch(
                new PlayerAction(cleared,
                        null,
                        false, 62));
    }

    // -------------------------------------------------------------------------
    // commit
    // -------------------------------------------------------------------------

    public final void commit() {
        // source = base (committed) state or current progress state
        MutableStateFlow progressFlow = (MutableStateFlow) this.editor.progressState.flow;
        // When the progress value carries a non-null base, the diff walks that TimelineState;
        // otherwise it walks the progress value itself.
        TimelineState source = ((TimelineState) progressFlow.getValue()).base;
        if (source == null) {
            source = (TimelineState) progressFlow.getValue();
        }

        // diff: gather all clips (base clips, overlays and audios) and collect changes
        MapBuilder deltaMap = new MapBuilder();

        // Base clips
        ArrayList baseClips = source.clips;
        int i = 0;
        int n = baseClips.size();
        while (i < n) {
            // Base clips are cast to Clip3 without a check, so any other clip type here throws
            // ClassCastException.
            Clip3 clip = (Clip3) baseClips.get(i);
            i++;
            collectChange(this, deltaMap, clip);
        }

        // Overlay clips (filtered by instanceof Clip3)
        Iterable overlays = (Iterable) source.overlays;
        ArrayList allOverlayClips = new ArrayList<>();
        Iterator allOv = overlays.iterator();
        while (allOv.hasNext()) {
            OverlayLayer layer = (OverlayLayer) allOv.next();
            // Each layer's clips and the shared list go to t_2.r; only elements of the list that
            // are Clip3 are diffed below.
            t_2.r((Iterable) layer.getClips(), allOverlayClips);
        }

        ArrayList<Clip3> filteredClips = new ArrayList<>();
        Iterator allClips = allOverlayClips.iterator();
        while (allClips.hasNext()) {
            Object o = allClips.next();
            if (o instanceof Clip3) {
                filteredClips.add((Clip3) o);
            }
        }

        int j = 0;
        int m = filteredClips.size();
        while (j < m) {
            Clip3 fc = filteredClips.get(j);
            j++;
            collectChange(this, deltaMap, fc);
        }

        // Audio clips
        Iterable audios = (Iterable) source.audios;
        ArrayList allAudioClips = new ArrayList<>();
        Iterator allAu = audios.iterator();
        while (allAu.hasNext()) {
            AudioLayer layer = (AudioLayer) allAu.next();
            t_2.r((Iterable) layer.getClips(), allAudioClips);
        }

        int k = 0;
        int p = allAudioClips.size();
        while (k < p) {
            // Unlike overlays, audio clips are not filtered, so an entry that is not a Clip3 fails
            // this cast.
            Clip3 clip3 = (Clip3) allAudioClips.get(k);
            k++;
            collectChange(this, deltaMap, clip3);
        }

        // The diff only decides whether anything is submitted; buildAction receives valuesById,
        // not deltaMap.
        boolean hasChanges = !deltaMap.build().isEmpty();
        if (hasChanges) {
            this.editor.getController().submit(this.buildAction(this.valuesById));
        }

        // This runs whether or not an action was submitted, so every commit ends with the player's
        // pending value set to null.
        this.editor.getPlayer().setPending(null);
    }

    // -------------------------------------------------------------------------
    // setProgress(Float)
    // -------------------------------------------------------------------------

    public final void setProgress(Float value) {
        PlaybackComponent editor = this.editor;
        Clip selected = EditorComposablesKt.currentSelection(editor);
        // Without a selection, nothing is dispatched at all.
        if (selected == null) {
            return;
        }

        Map valuesById = this.valuesById;
        Map merged = new LinkedHashMap<>(bk.d0_2.a(valuesById.size()));
        for (Map.Entry entry : (Set<Map.Entry>) valuesById.entrySet()) {
            // Each recorded id maps to a PropertyValueReducer over its entry, and the
            // LinkedHashMap keeps valuesById's iteration order.
            merged.put(entry.getKey(), new PropertyValueReducer(this, entry));
        }

        Pair preview = null;
        if (value != null) {
            float f = value.floatValue();
            String id = selected.getId();
            // Example: 1.4 becomes 1.0 and -0.2 becomes 0.0; a null value leaves the preview pair
            // null.
            Float clamped = MathUtils.clamp(f, 0.0f, 1.0f);
            preview = new Pair(id, clamped);
        }

        PlayerAction action = new PlayerAction(merged, preview, false, 60);
        editor.getTimeline().dispatch(action);
    }

    // -------------------------------------------------------------------------
    // setValue(Object value)
    // -------------------------------------------------------------------------

    /** setValue under the name SpeedCurveStore calls. */
    public final void updateValue(Object value) {
        setValue(value);
    }

    public final void setValue(Object value) {
        Clip3 currentItem = this.currentItem;
        // Nothing is recorded or launched when no item was captured.
        if (currentItem == null) {
            return;
        }

        Map updated = c0_2.g(
                this.valuesById,
                new Pair(currentItem.getId(), value));
        // The map is replaced before the block is launched, so the PropertyValueLambda starts only
        // after valuesById holds the new value.
        this.valuesById = updated;

        PropertyValueLambda block =
                new PropertyValueLambda(this, value, currentItem, 0);
        this.launch(block);
    }
}
