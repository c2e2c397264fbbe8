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
 * A text layer long-pressed on the layers' timeline and dragged down lands on another layer
 * (SnapFlingAction picks it up, DragUpdateHandler moves it, OverlayTask drops it as ReorderOverlay);
 * the header's Undo puts it back.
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

    @Test
    public void longPressDragMovesTheTextToAnotherLayerAndUndoTakesItBack() throws Exception {
        opened = new OpenedEditor();
        OpenedEditor.await(() -> opened.root().dump().contains("ic_add"));
        opened.tapText("Text");
        OpenedEditor.await(() -> Pointer.find(opened.root(), "text") != null);
        assertEquals(0, textLayer());

        Pointer.drag(Pointer.find(opened.root(), "text"), 0, 120, true);
        OpenedEditor.await(() -> textLayer() == 1);
        assertEquals(1, textLayer());
        assertEquals(1, ((Clip) ((OverlayLayer) opened.editor.timelineState.flow.getValue().overlays.get(1)).getItems().iterator().next()).getLayer());

        opened.tap("Undo", 0);
        OpenedEditor.await(() -> textLayer() == 0);
        assertEquals(0, textLayer());
    }
}
