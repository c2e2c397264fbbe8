package app.editor;

import static org.junit.Assert.assertEquals;

import app.timeline2.Clip;
import app.timeline2.OverlayLayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Pointer;

/**
 * A selected text layer's handles on the layers' timeline trim it, an audio layer's row above its own
 * (DragGestureHandler starts the trim on the selected layer's row,
 * DragUpdateHandler moves the edge, the release commits it as a HistoryEntry on the overlay tracks),
 * its start and then its end, each as far as the finger at the timeline's scale.
 */
@RunWith(RobolectricTestRunner.class)
public class LayerTrimTest {
    private OpenedEditor opened;

    @After
    public void deleteProject() throws Exception {
        opened.delete();
    }

    private Clip text() {
        return (Clip) ((OverlayLayer) opened.editor.timelineState.flow.getValue().overlays.get(0)).getItems().iterator().next();
    }

    @Test
    public void aTextsStartAndThenEndHandleTrimIt() throws Exception {
        opened = new OpenedEditor(new java.io.File("src/test/resources/media/long.mp4").getAbsoluteFile());
        OpenedEditor.await(() -> opened.root().dump().contains("ic_add"));
        // An audio layer first: its row comes before the text's.
        opened.tapText("Audio");
        opened.tapText("Choose file");
        start.Start.pick(opened.activity, new java.io.File("src/test/resources/song.m4a").getAbsoluteFile());
        OpenedEditor.await(() -> Pointer.find(opened.root(), "audio") != null);
        opened.tapText("Text");
        opened.tapOnTimeline("text");
        OpenedEditor.await(() -> Pointer.find(opened.root(), "start handle") != null);
        // The main clip's node spans the project's duration: the timeline's scale.
        double pxPerUs = Pointer.find(opened.root(), "clip 1").getBounds().getWidth() / (double) opened.editor.timelineState.flow.getValue().durationUs;
        long start = text().getStartUs();
        long end = text().getEndUs();

        // 40 px in two moves: the first passes the touch slop (16 px here) and starts the trim.
        Pointer.drag(Pointer.find(opened.root(), "start handle"), 40, 0, false);
        OpenedEditor.await(() -> text().getStartUs() != start);
        assertEquals(40.0, (text().getStartUs() - start) * pxPerUs, 1.0);
        assertEquals(end, text().getEndUs());

        Pointer.drag(Pointer.find(opened.root(), "end handle"), -40, 0, false);
        OpenedEditor.await(() -> text().getEndUs() != end);
        assertEquals(-40.0, (text().getEndUs() - end) * pxPerUs, 1.0);
    }
}
