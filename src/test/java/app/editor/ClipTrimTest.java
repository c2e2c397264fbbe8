package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;



import app.timeline2.TimelineState;

import editor.state.EditorState;
import editor.state.PlaybackComponent;
import editor.state.SelectionState;


import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Pointer;

/**
 * A selected clip trimmed by dragging its end handle on the main timeline (ClipTrimDrag starts the
 * trim, ClipScrollHandler moves it, DragReleaseAction commits it), then undone with the header's Undo.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipTrimTest {
    private OpenedEditor opened;

    @After
    public void deleteProject() throws Exception {
        opened.delete();
    }

    private TimelineState timeline() {
        return opened.editor.timelineState.flow.getValue();
    }

    private SelectionState selection() {
        return (SelectionState) ((MutableStateFlow) opened.editor.getPlayer().store.state).getValue();
    }

    @Test
    public void draggingTheEndHandleTrimsTheClipAndUndoRestoresIt() throws Exception {
        opened = new OpenedEditor();
        PlaybackComponent editor = opened.editor;
        OpenedEditor.await(() -> opened.root().dump().contains("ic_add"));
        opened.selectClipAt(1_000_000L);
        // The selected clip's end handle, dragged a second's width to the left.
        float pxPerSecond = ((EditorState) editor.editorState.flow.getValue()).timelineSpeedPxPerSec;
        Pointer.drag(Pointer.find(opened.root(), "end handle"), -pxPerSecond, 0, false);
        // The trim starts (ClipTrimDrag's event) after the drag's first move past the touch slop,
        // which still scrolls the timeline a few px: the end lands within 8 px (100 ms at 80 px a
        // second) of 3 s.
        OpenedEditor.await(() -> Math.abs(timeline().clips.get(0).getTimelineLength() - 3_000_000L) < 100_000L && selection().trimEndUs == null);
        assertEquals(3_000_000L, timeline().clips.get(0).getTimelineLength(), 100_000L);
        assertEquals(null, selection().trimEndUs);
        opened.tap("Undo", 0);
        OpenedEditor.await(() -> timeline().clips.get(0).getTimelineLength() == 4_000_000L);
        assertEquals(4_000_000L, timeline().clips.get(0).getTimelineLength());
    }
}
