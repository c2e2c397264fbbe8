package app.editor;

import static org.junit.Assert.assertEquals;

import app.timeline2.Clip;
import app.timeline2.OverlayLayer;
import app.timeline2.TimelineState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Pointer;

/**
 * A text layer long-pressed on the layers' timeline and dragged down lands on another layer at the
 * same time (SnapFlingAction picks it up, DragUpdateHandler moves it, OverlayTask drops it as
 * ReorderOverlay); the header's Undo puts it back; dragged right it moves as far as the finger at the
 * timeline's scale, and a second move does as well (its Undo takes back that move only). The project
 * is media/long.mp4 (6.1 s), so the 5 s text fits in it (a drag keeps a clip's end within the project).
 */
@RunWith(RobolectricTestRunner.class)
public class LayerMoveTest {
    private OpenedEditor opened;

    @After
    public void deleteProject() throws Exception {
        opened.delete();
    }

    /** The index of the overlay track that holds the text, -1 when none does. */
    private int textLayer() {
        TimelineState state = opened.editor.timelineState.flow.getValue();
        for (int i = 0; i < state.overlays.size(); i++) {
            for (Object clip : ((OverlayLayer) state.overlays.get(i)).getItems()) {
                if (clip instanceof app.timeline2.TextClip) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The text's start on the timeline, in microseconds. */
    private long textStart() {
        return ((Clip) ((OverlayLayer) opened.editor.timelineState.flow.getValue().overlays.get(textLayer())).getItems().iterator().next()).getStartUs();
    }

    @Test
    public void longPressDragMovesTheTextToAnotherLayerAndUndoTakesItBack() throws Exception {
        opened = new OpenedEditor(new java.io.File("src/test/resources/media/long.mp4").getAbsoluteFile());
        OpenedEditor.await(() -> opened.root().dump().contains("ic_add"));
        opened.tapText("Text");
        OpenedEditor.await(() -> Pointer.find(opened.root(), "text") != null);
        assertEquals(0, textLayer());
        long start = textStart();

        Pointer.drag(Pointer.find(opened.root(), "text"), 0, 120, true);
        OpenedEditor.await(() -> textLayer() == 1);
        assertEquals(1, textLayer());
        assertEquals(1, ((Clip) ((OverlayLayer) opened.editor.timelineState.flow.getValue().overlays.get(1)).getItems().iterator().next()).getLayer());
        assertEquals(start, textStart());

        opened.tap("Undo", 0);
        OpenedEditor.await(() -> textLayer() == 0);
        assertEquals(0, textLayer());

        // The timeline scrolled first (the pick-up reads the scroll), so that the finger stays clear of
        // the window's right fifth, where the drag scrolls the timeline on. The main clip's node spans
        // the project's duration: the timeline's scale.
        Pointer.drag(Pointer.find(opened.root(), "clip 1"), -80, 0, false);
        float width = Pointer.find(opened.root(), "clip 1").getBounds().getWidth();
        Pointer.drag(Pointer.find(opened.root(), "text"), 40, 0, true);
        OpenedEditor.await(() -> textStart() != start);
        double movedPx = (textStart() - start) * width / (double) opened.editor.timelineState.flow.getValue().durationUs;
        assertEquals(40.0, movedPx, 1.0);

        // Scrolled back, the playhead is before the moved text: a second long-press move still goes
        // as far as the finger on the screen (the pick-up leaves the playhead, and so the timeline, where
        // they were), and Undo takes back that move only.
        Pointer.drag(Pointer.find(opened.root(), "clip 1"), 60, 0, false);
        long once = textStart();
        float left = Pointer.find(opened.root(), "text").getBounds().left;
        Pointer.drag(Pointer.find(opened.root(), "text"), -15, 0, true);
        OpenedEditor.await(() -> textStart() != once);
        OpenedEditor.idle(300);
        assertEquals(left - 15, Pointer.find(opened.root(), "text").getBounds().left, 1.0);
        opened.tap("Undo", 0);
        OpenedEditor.await(() -> textStart() == once);
        assertEquals(once, textStart());
    }
}
