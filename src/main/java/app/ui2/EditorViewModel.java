package app.ui2;

import androidx.compose.foundation.text.selection.t0_2;

import app.history.update.HistoryEntry;
import app.lazylist.OffsetAction;
import app.state.StateValue;
import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.EffectFactory;
import app.timeline2.EffectInstance;
import app.timeline2.KeyframesProperty;
import app.timeline2.OverlayLayer;
import app.timeline2.Params;
import app.timeline2.TimelineState;

import com.lanvavia.app.R;
import com.lanvavia.editor.dto.EffectConfig;

import editor.state.PlaybackComponent;
import editor.state.PlaybackState;
import editor.state.SelectionState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The effects sheet's view model: the effects of the clip (or overlay) that was selected when the
 * sheet opened, in their order, with the sheet's picks (EditorUiState). Every change (add, remove,
 * move, toggle, params) becomes the list the sheet shows at once (pending until the timeline has
 * it) and is written back to the clip as one undoable step of the editor's history; a timeline
 * change (undo, redo) is read back by sync. ComposeContent's last kind also hands one to
 * EditorComposables.editorScreen.
 */
public class EditorViewModel {
    /** The editor's state, replaced through setState's reducer. */
    public Object state;
    /** Whether the editor has finished its start (EditorTasks kind 11). */
    public boolean ready;

    /** The editor whose clip this edits; null for the root's effect screen. */
    public final PlaybackComponent editor;
    /** The id of the clip whose effects these are; null when nothing was selected. */
    public final String clipId;

    public EditorViewModel(PlaybackComponent editor) {
        this.editor = editor;
        Clip clip = null;
        if (editor != null) {
            SelectionState selection = (SelectionState) ((MutableStateFlow) editor.getPlayer().state).getValue();
            clip = selection.isClipSelected ? ((PlaybackState) ((MutableStateFlow) editor.settingsState.flow).getValue()).activeClip : selection.getActiveTarget();
        }
        this.clipId = clip instanceof Clip2 ? clip.getId() : null;
        sync();
    }

    public final void setState(kotlin.jvm.functions.Function1 reducer) {
        this.state = reducer.invoke(this.state);
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    /** Re-reads what the editor shows; it keeps nothing else to re-read. */
    public final void refresh() {
    }

    public final StateValue store = new StateValue(new EditorUiState(kotlin.collections.CollectionsKt.emptyList(), null, null, false, null), 0);

    /** store under the name an effect's toggle (DeferredStateAction) reads it by. */
    public final StateValue uiStore = store;

    /** Effects changed but not yet in the published state; a toggle builds on them first. */
    public java.util.List pending;

    /** Replaces the published state with the reducer's result. */
    public final void dispatch(kotlin.jvm.functions.Function1 reducer) {
        kotlinx.coroutines.flow.MutableStateFlow flow = this.uiStore.flow;
        flow.setValue(reducer.invoke(flow.getValue()));
    }

    /** The effects the sheet shows now. */
    public final List effects() {
        return this.pending != null ? this.pending : ((EditorUiState) this.uiStore.flow.getValue()).effects;
    }

    /** The clip as the timeline holds it now: a main clip or an overlay; null once it is gone. */
    public final Clip2 clip() {
        if (this.editor == null || this.clipId == null) {
            return null;
        }
        TimelineState timeline = (TimelineState) this.editor.timelineState.flow.getValue();
        List candidates = new ArrayList(timeline.clips);
        for (Object layer : timeline.overlays) {
            candidates.addAll(((OverlayLayer) layer).getOverlays());
        }
        for (Object candidate : candidates) {
            if (this.clipId.equals(((Clip2) candidate).getId())) {
                return (Clip2) candidate;
            }
        }
        return null;
    }

    /** Takes the clip's effects from the timeline when they differ from the ones shown. */
    public final void sync() {
        Clip2 clip = clip();
        List effects = clip != null ? clip.getEffects() : Collections.emptyList();
        if (!effects.equals(((EditorUiState) this.uiStore.flow.getValue()).effects) || this.pending != null) {
            this.pending = null;
            dispatch(new t0_2(2, new ArrayList(effects)));
        }
    }

    /** Shows the new effects and writes them to the clip as one undoable step. */
    public final void write(List effects, int kind) {
        ArrayList list = new ArrayList(effects);
        this.pending = list;
        dispatch(new t0_2(kind, list));
        commit();
    }

    /** Writes the effects shown (pending) to the clip through the editor's history. */
    public final void commit() {
        List effects = this.pending;
        if (effects == null || clip() == null || effects.equals(clip().getEffects())) {
            return;
        }
        final ArrayList list = new ArrayList(effects);
        kotlin.jvm.functions.Function1 mapper = clip -> Clip2.copyWith((Clip2) clip, null, 0L, 0L, null, 0, null, null, null, null, list, 0x1FF);
        this.editor.getController().record(new HistoryEntry(R.string.effects, Collections.singletonMap(this.clipId, mapper), null, null, null, null, 252));
    }

    /** Adds a new effect of the config at the end of the list. */
    public final void add(EffectConfig config) {
        ArrayList list = new ArrayList(effects());
        list.add(EffectFactory.createWithRandomId(config));
        write(list, 2);
    }

    public final void remove(int index) {
        ArrayList list = new ArrayList(effects());
        if (index >= 0 && index < list.size()) {
            list.remove(index);
            write(list, 3);
        }
    }

    /** Moves the effect at from to to, the others keeping their order. */
    public final void move(int from, int to) {
        ArrayList list = new ArrayList(effects());
        if (from != to && from >= 0 && from < list.size() && to >= 0 && to < list.size()) {
            list.add(to, list.remove(from));
            write(list, 4);
        }
    }

    /** Opens (an index) or closes (null) the param editor of one effect. */
    public final void select(Integer index) {
        dispatch(index != null ? new OffsetAction(index) : new app.scroll.IndexedLambda(20));
    }

    /** The edited effect's params as its keyframed property: the new value where no keyframe is. */
    public KeyframesProperty toKeyframesProperty(Params params) {
        Integer index = ((EditorUiState) this.uiStore.flow.getValue()).selectedIndex;
        if (index == null || index >= effects().size()) {
            return null;
        }
        KeyframesProperty property = ((EffectInstance) effects().get(index)).params;
        return property.keyframes.isEmpty() ? new KeyframesProperty(params, property.keyframes) : property.setValueAt(null, params, clip().localPositionUs(((PlaybackState) ((MutableStateFlow) this.editor.settingsState.flow).getValue()).positionUs));
    }

    /** Puts the property into the edited effect, shown at once and written by refresh. */
    public void applyKeyframes(KeyframesProperty property) {
        int index = ((EditorUiState) this.uiStore.flow.getValue()).selectedIndex;
        ArrayList list = new ArrayList(effects());
        list.set(index, EffectInstance.copy((EffectInstance) list.get(index), property, false, 2));
        this.pending = list;
        dispatch(new t0_2(5, list));
    }
}
