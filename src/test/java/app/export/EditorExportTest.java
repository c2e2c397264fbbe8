package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.compose.ui.node.LayoutNode;

import app.editor.OpenedEditor;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.TrackBox;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Export from the editor's header and the sheet's button renders the project into an mp4 (its
 * frames drawn into the encoder's surface, its sound mixed into the AAC encoder, both written by
 * the muxer): the app ends on its share screen, and its Done shows the works tab listing the video
 * with the project's duration, whose card opens, shares and deletes the video.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorExportTest {
    private OpenedEditor opened;

    /** Opens the export sheet from the header's Export and taps the sheet's own Export button. */
    private void export() throws InterruptedException {
        OpenedEditor.await(() -> opened.root().find("Undo") != null);
        opened.root().findClickable("Export").performClick();
        OpenedEditor.await(() -> opened.root().find("Resolution") != null);
        LayoutNode sheet = null;
        for (LayoutNode node : opened.root().allNodes()) {
            if (node.describe().startsWith("ModalBottomSheet")) sheet = node;
        }
        sheet.findClickable("Export").performClick();
    }

    private void awaitText(String text) throws InterruptedException {
        for (int i = 0; i < 1200 && opened.root().find(text) == null; i++) {
            OpenedEditor.idle(50);
        }
        assertNotNull(opened.root().dump(), opened.root().find(text));
    }

    @Test
    public void exportEndsOnTheShareScreenAndTheWorksListTheVideo() throws Exception {
        opened = new OpenedEditor();
        try {
            export();
            awaitText("Your video is ready");
            File video = opened.editor.getSubtitles().exportFile;
            ExportState state = opened.editor.getSubtitles().state.getValue();
            // The muxer wrote an MP4 movie: a video track of the project's frames and a sound track.
            try (IsoFile movie = new IsoFile(video)) {
                long frames = -1;
                boolean sound = false;
                for (TrackBox track : movie.getMovieBox().getBoxes(TrackBox.class)) {
                    String handler = track.getMediaBox().getHandlerBox().getHandlerType();
                    if (handler.equals("vide")) frames = track.getSampleTableBox().getSampleSizeBox().getSampleCount();
                    sound |= handler.equals("soun") && track.getSampleTableBox().getSampleSizeBox().getSampleCount() > 0;
                }
                long durationUs = ((app.timeline2.TimelineState) ((kotlinx.coroutines.flow.StateFlow) opened.editor.timelineState.flow).getValue()).durationUs;
                assertEquals(durationUs * state.frameRate.fps / 1e6, frames, 1.0);
                assertTrue(sound);
            }
            opened.root().findClickable("Done").performClick();
            awaitText("Works (1)");
            assertNotNull(opened.root().dump(), opened.root().find("2.0s"));
            // The work's card: a tap opens the video in a viewer; its menu shares the video and deletes the work.
            ShadowActivity shadow = shadowOf(opened.activity);
            while (shadow.getNextStartedActivity() != null) { }
            opened.tapText("2.0s");
            Intent viewer = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            opened.tapText("More");
            opened.tapText("Share");
            Intent sent = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(viewer.getData(), sent.getParcelableExtra(Intent.EXTRA_STREAM));
            assertNull(opened.root().find("Delete"));
            opened.tapText("More");
            opened.tapText("Delete");
            awaitText("Works (0)");
        } finally {
            opened.delete();
        }
    }

    @Test
    public void exportCancelledMidwayLeavesNoWork() throws Exception {
        opened = new OpenedEditor();
        try {
            export();
            // Tapped once the frames are under way (the panel shows the lower of the video's and the sound's percent).
            for (int i = 0; i < 1200 && java.util.Objects.requireNonNullElse(opened.editor.getSubtitles().state.getValue().videoProgress, 0) == 0; i++) {
                OpenedEditor.idle(50);
            }
            // The export panel's close ends the export; back leaves the editor for the works tab.
            opened.root().findClickable("Close").performClick();
            OpenedEditor.await(() -> opened.root().find("Close") == null);
            OpenedEditor.idle(1000);
            // A cancel is no failure: the editor shows no "Export failed.".
            assertNull(opened.root().dump(), opened.root().find("Export failed."));
            // Back closes the export sheet, then the editor.
            for (int i = 0; i < 3 && !opened.root().dump().contains("ic_video_library"); i++) {
                opened.activity.getOnBackPressedDispatcher().onBackPressed();
                OpenedEditor.idle(200);
            }
            for (LayoutNode node : opened.root().allNodes()) {
                if (node.getSemantics().getOnClick() != null && node.getChildren().toString().contains("ic_video_library")) node.performClick();
            }
            awaitText("Works (0)");
        } finally {
            opened.delete();
        }
    }
}
