package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.timeline2.Keyframe;
import app.timeline2.OverlayLayer;
import app.timeline2.TextClip;
import app.video.FrameState;

import editor.state.PlaybackState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Pointer;

/**
 * A text layer dragged on the preview (MotionEvents to the GL preview: GestureListener hit-tests
 * the layers' presenters, which the frame pass placed, and translates the one under the finger) is
 * selected and moved: its keyframed position goes into the timeline as one history step (the
 * presenter's transform write-back), and the header's Undo puts it back.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewLayerTest {
    private OpenedEditor opened;

    @After
    public void deleteProject() throws Exception {
        opened.delete();
    }

    /** The text layer's position (its keyframes' default) in the timeline. */
    private Keyframe textPosition() {
        OverlayLayer layer = (OverlayLayer) opened.editor.timelineState.flow.getValue().overlays.get(0);
        return (Keyframe) ((TextClip) layer.getItems().iterator().next()).getPosition().defaultValue;
    }

    @Test
    public void dragOnThePreviewMovesTheTextAndUndoPutsItBack() throws Exception {
        opened = new OpenedEditor();
        opened.tapText("Text");
        // The preview shows the frame under the playhead from the opening and after this scroll's seek;
        // its frame pass places the layers (the text fills the frame's width at its centre, y 164-306).
        Pointer.drag(Pointer.find(opened.root(), "clip 1"), -40, 0, false);
        OpenedEditor.idle(500);
        assertEquals(0.5f, textPosition().x, 0.001f);

        Pointer.touch(opened.activity, 160, 235, 40, 30);
        OpenedEditor.await(() -> textPosition().x != 0.5f);
        // 40 px of the 320 px frame to the right, 30 px of its 180 px height (the text's box) down.
        assertEquals(0.625f, textPosition().x, 0.001f);
        assertEquals(0.667f, textPosition().y, 0.001f);
        // The press on the text selected it: the layer's toolbar shows.
        assertNotNull(opened.root().findClickable("Style"));

        // Two fingers on the text spread apart (ScaleListener) scale it, another step.
        Pointer.pinch(opened.activity, 160, 250, 200, 80);
        OpenedEditor.await(() -> textPosition().z != 1f);
        assertTrue(textPosition().z > 1.1f);
        assertEquals(0.625f, textPosition().x, 0.001f);

        opened.tapText("Undo");
        OpenedEditor.await(() -> textPosition().z == 1f);
        assertEquals(0.625f, textPosition().x, 0.001f);
        opened.tapText("Undo");
        OpenedEditor.await(() -> textPosition().x == 0.5f);
        assertEquals(0.5f, textPosition().x, 0.001f);
        assertEquals(0.5f, textPosition().y, 0.001f);
    }

    /**
     * After Play and Pause the playhead is the time of the frame the preview shows, so a text added
     * there (it starts at the playhead) is placed on the preview at once, with no seek.
     */
    @Test
    public void textAddedAfterPlayAndPauseShowsAtOnce() throws Exception {
        opened = new OpenedEditor(new java.io.File("src/test/resources/media/long.mp4").getAbsoluteFile());
        opened.tapText("Play");
        OpenedEditor.idle(1500);
        opened.tapText("Pause");
        OpenedEditor.idle(300);
        long playhead = ((PlaybackState) opened.editor.playbackState.flow.getValue()).positionUs;
        assertTrue(playhead > 1_000_000L);
        assertEquals(((FrameState) opened.editor.videoView.frameSource.c).positionInTimelineUs, playhead);

        opened.tapText("Text");
        OpenedEditor.idle(1000);
        String shown = "== preview text x=0.500 y=0.500 z=1.00 at=0,164-320,306";
        assertTrue(start.PreviewOutput.describe(), start.PreviewOutput.describe().contains(shown));
    }
}
