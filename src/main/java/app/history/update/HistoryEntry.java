package app.history.update;

import java.util.List;
import java.util.Map;

import editor.state.PlaybackComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Undo-history step that maps each clip whose id is a key of mappers through its function, on the
 * clip, overlay and audio tracks alike. The ids name the clip to land on after redo and undo: the
 * start ids seek to that clip's start, the end ids to just before its end.
 */
public final class HistoryEntry extends EditAction {
    public final int titleResId;
    public final Map<String, Function1<Object, Object>> mappers;
    public final String redoStartId;
    public final String redoEndId;
    public final String undoStartId;
    public final String undoEndId;

    /**
     * The callers pass the default-argument mask of the Kotlin original last; the ids it leaves
     * out are passed as null.
     */
    public HistoryEntry(int titleResId, Map mappers, String redoStartId, String redoEndId, String undoStartId, String undoEndId, int defaults) {
        super(titleResId);
        Intrinsics.checkNotNullParameter(mappers, "mappers");
        this.titleResId = titleResId;
        this.mappers = mappers;
        this.redoStartId = redoStartId;
        this.redoEndId = redoEndId;
        this.undoStartId = undoStartId;
        this.undoEndId = undoEndId;
    }

    @Override
    public final int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public final String getRedoStartId() {
        return this.redoStartId;
    }

    @Override
    public final String getRedoEndId() {
        return this.redoEndId;
    }

    @Override
    public final String getUndoStartId() {
        return this.undoStartId;
    }

    @Override
    public final String getUndoEndId() {
        return this.undoEndId;
    }

    @Override
    public final void applyToAudioTracks(List list, PlaybackComponent playbackComponent) {
        list.replaceAll(new ClipMapper(this, 0));
    }

    @Override
    public final void applyToClipTracks(List list) {
        list.replaceAll(new ClipMapper(this, 1));
    }

    @Override
    public final void applyToOverlayTracks(List list, PlaybackComponent playbackComponent) {
        list.replaceAll(new ClipMapper(this, 2));
    }
}
