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
        // The selected clip's end handle, dragged half a second's width to the left.
        long lengthUs = timeline().clips.get(0).getTimelineLength();
        float pxPerSecond = ((EditorState) editor.editorState.flow.getValue()).timelineSpeedPxPerSec;
        Pointer.drag(Pointer.find(opened.root(), "end handle"), -pxPerSecond / 2, 0, false);
        // The trim starts (ClipTrimDrag's event) after the drag's first move past the touch slop,
        // which still scrolls the timeline a few px: the end lands within 8 px of half a second less.
        long tolerance = (long) (8 / pxPerSecond * 1_000_000L);
        OpenedEditor.await(() -> Math.abs(timeline().clips.get(0).getTimelineLength() - (lengthUs - 500_000L)) < tolerance && selection().trimEndUs == null);
        assertEquals(lengthUs - 500_000L, timeline().clips.get(0).getTimelineLength(), tolerance);
        assertEquals(null, selection().trimEndUs);
        assertTrue(opened.root().findClickable("Undo").performClick());
        OpenedEditor.await(() -> timeline().clips.get(0).getTimelineLength() == lengthUs);
        assertEquals(lengthUs, timeline().clips.get(0).getTimelineLength());
    }
}
