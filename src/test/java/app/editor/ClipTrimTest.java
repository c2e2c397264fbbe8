package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.compose.ui.node.LayoutNode;

import app.timeline2.TimelineState;

import editor.state.EditorState;
import editor.state.PlaybackComponent;
import editor.state.SelectionState;


import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A selected clip trimmed by dragging its end handle on the main timeline (ClipTrimDrag starts the
 * trim, ClipScrollHandler moves it, DragReleaseAction commits it), then undone.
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
        // The timeline starts unscrolled: its origin at the screen's centre, the clip's length wide at the zoom.
        long lengthUs = timeline().clips.get(0).getTimelineLength();
        EditorState state = (EditorState) editor.editorState.flow.getValue();
        float pxPerSecond = state.timelineSpeedPxPerSec;
        float endX = state.screenWidthPx * 0.5f + pxPerSecond * lengthUs / 1_000_000f;
        LayoutNode track = null;
        for (LayoutNode node : opened.root().allNodes()) {
            if (node.getSemantics().getPointerInput() instanceof androidx.compose.ui.input.pointer.PointerInputEventHandler
                    && node.dump().contains("ic_volume_")) {
                track = node;
            }
        }
        assertTrue(opened.root().dump(), track != null);
        // A drag moves what the finger moves past the touch slop.
        float slop = android.view.ViewConfiguration.get(opened.activity).getScaledTouchSlop();
        track.performDrag(androidx.compose.ui.geometry.GeometryKt.Offset(endX, 10f), androidx.compose.ui.geometry.GeometryKt.Offset(endX - pxPerSecond / 2 - slop, 10f), 4);
        // The trim previews while it is dragged, so the timeline's width can lag its length by a
        // frame: the end lands within a pixel (about 6.4 ms at the zoom that fits the clip) of half a second less.
        OpenedEditor.await(() -> Math.abs(timeline().clips.get(0).getTimelineLength() - (lengthUs - 500_000L)) < 12_500L && selection().trimEndUs == null);
        assertEquals(lengthUs - 500_000L, timeline().clips.get(0).getTimelineLength(), 12_500L);
        assertEquals(null, selection().trimEndUs);
        assertTrue(opened.root().findClickable("Undo").performClick());
        OpenedEditor.await(() -> timeline().clips.get(0).getTimelineLength() == lengthUs);
        assertEquals(lengthUs, timeline().clips.get(0).getTimelineLength());
    }
}
