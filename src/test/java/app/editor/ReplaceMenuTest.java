package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.timeline2.Clip2;
import app.timeline2.ImageClip;
import app.timeline2.OverlayLayer;
import app.timeline2.TextClip;
import app.timeline2.TimelineState;
import app.timeline2.VideoClip;
import app.video.FrameState;
import app.video.VideoView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Pointer;
import start.PreviewOutput;
import start.Start;

/**
 * The root toolbar's Text adds a text layer; the overlay toolbar's Replace menu offers a picked
 * file and a sticker for a text (no text for a text): a picked image takes the layer's place (its
 * id and timing) and the preview shows it, one undoable step that brings the text back; the menu
 * asks for the picker again after a pick; a picked video becomes a video layer whose frames the
 * preview draws as the layer's, the main frame staying the main clip's, paused and playing; Undo
 * brings the text back at its own size.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplaceMenuTest {
    private static final String TEXT_SHOWN = "== preview text x=0.500 y=0.500 z=1.00 at=0,164-320,306";

    private static Clip2 onlyLayer(OpenedEditor opened) {
        return (Clip2) ((OverlayLayer) ((TimelineState) opened.editor.timelineState.flow.getValue()).overlays.get(0)).getItems().iterator().next();
    }

    /** The root toolbar's Text, its layer selected on the timeline. */
    private static void addText(OpenedEditor opened) throws InterruptedException {
        opened.root().findClickable("Text").performClick();
        OpenedEditor.await(() -> !((TimelineState) opened.editor.timelineState.flow.getValue()).overlays.isEmpty());
        opened.tapOnTimeline("text");
        OpenedEditor.idle(300);
    }

    /** Replace, Media, and the picker answered with that file of src/test/resources. */
    private static void pickThroughMenu(OpenedEditor opened, String file) throws InterruptedException {
        opened.root().findClickable("Replace").performClick();
        OpenedEditor.idle(200);
        opened.root().findClickable("Media").performClick();
        OpenedEditor.idle(200);
        Start.pick(opened.activity, new File("src/test/resources/" + file).getAbsoluteFile());
    }

    @Test
    public void replaceATextWithAPickedImage() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            opened.root().findClickable("Text").performClick();
            OpenedEditor.await(() -> !((TimelineState) opened.editor.timelineState.flow.getValue()).overlays.isEmpty());
            Clip2 text = onlyLayer(opened);
            assertTrue(text instanceof TextClip);
            opened.tapOnTimeline("text");
            OpenedEditor.idle(300);

            opened.root().findClickable("Replace").performClick();
            OpenedEditor.idle(200);
            String menu = opened.root().dump();
            // Two entries: a picked file and a sticker (a text is not offered for a text).
            assertEquals(menu, 2, menu.split("DropdownMenuItem", -1).length - 1);
            assertTrue(menu, menu.contains("\"Media\"") && menu.contains("\"Sticker\""));
            opened.root().findClickable("Media").performClick();
            OpenedEditor.idle(200);
            assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(opened.activity).peekNextStartedActivityForResult().intent.getAction());
            // Picked as the start picks: a content Uri of the pickers' provider, which knows the file's type.
            Start.pick(opened.activity, new File("src/test/resources/red.png").getAbsoluteFile());
            OpenedEditor.await(() -> onlyLayer(opened) instanceof ImageClip);
            Clip2 image = onlyLayer(opened);
            assertTrue(String.valueOf(image), image instanceof ImageClip && ((ImageClip) image).width == 200);
            assertEquals(text.getId(), image.getId());
            assertEquals(text.getDurationUs(), image.getDurationUs());
            // After a seek the preview shows the image's own presenter: its 2:1 box across the frame's width.
            Pointer.drag(Pointer.find(opened.root(), "clip 1"), -40, 0, false);
            OpenedEditor.idle(500);
            assertTrue(PreviewOutput.describe(), PreviewOutput.describe().contains("== preview ImageClip x=0.500 y=0.500 z=1.00 at=0,155-320,315"));
            assertTrue(opened.root().dump(), opened.root().dump().contains("Box description=\"image\""));

            opened.root().findClickable("Undo").performClick();
            OpenedEditor.await(() -> PreviewOutput.describe().contains(TEXT_SHOWN));
            assertTrue(onlyLayer(opened) instanceof TextClip);
            assertTrue(PreviewOutput.describe(), PreviewOutput.describe().contains(TEXT_SHOWN));
        } finally {
            opened.delete();
        }
    }

    @Test
    public void aSecondPickThroughTheMenuOpensThePickerAgain() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            addText(opened);
            // The first pick (a file with no track) shows and hides the section's loading indicator.
            pickThroughMenu(opened, "bad.mp4");
            OpenedEditor.idle(1000);
            pickThroughMenu(opened, "red.png");
            OpenedEditor.await(() -> onlyLayer(opened) instanceof ImageClip);
            assertTrue(onlyLayer(opened) instanceof ImageClip);
        } finally {
            opened.delete();
        }
    }

    @Test
    public void aVideoLayerLeavesTheMainFrameToTheMainClip() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            addText(opened);
            pickThroughMenu(opened, "media/square.mp4");
            OpenedEditor.await(() -> onlyLayer(opened) instanceof VideoClip);
            String layer = onlyLayer(opened).getId();
            String main = ((TimelineState) opened.editor.timelineState.flow.getValue()).clips.get(0).getId();
            VideoView view = opened.editor.videoView;
            // The layer's frames latch under its id, where the renderer reads them; the main frame is the main clip's.
            OpenedEditor.await(() -> view.frameSource.b.containsKey(layer));
            assertTrue(view.frameSource.b.containsKey(layer));
            // Placed as a layer: the 16:9 video across the frame's width.
            assertTrue(PreviewOutput.describe(), PreviewOutput.describe().contains("== preview VideoClip x=0.500 y=0.500 z=1.00 at=0,145-320,325"));
            assertEquals(main, ((FrameState) view.frameSource.c).clip.getId());
            opened.tapText("Play");
            for (int i = 0; i < 20; i++) {
                OpenedEditor.idle(50);
                assertEquals("frame pass " + i, main, ((FrameState) view.frameSource.c).clip.getId());
            }
            assertTrue(((FrameState) view.frameSource.b.get(layer)).positionInClipUs > 0);
            // The text comes back at its own box, not at the video's latched under the same id.
            opened.root().findClickable("Undo").performClick();
            OpenedEditor.await(() -> PreviewOutput.describe().contains(TEXT_SHOWN));
            assertTrue(PreviewOutput.describe(), PreviewOutput.describe().contains(TEXT_SHOWN));
        } finally {
            opened.delete();
        }
    }
}
