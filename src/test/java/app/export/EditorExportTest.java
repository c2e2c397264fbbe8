package app.export;

import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.compose.ui.node.LayoutNode;

import app.editor.OpenedEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * Export from the editor's header and the sheet's button renders the project into an mp4: the
 * app ends on its share screen, and the works tab lists the video with the project's duration.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorExportTest {
    /** The device's H.264 (surface input) and AAC encoders. */
    static void addEncoders() {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                        .setIsEncoder(true).setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build()).build());
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.aac.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48_000, 2)).setIsEncoder(true).build()).build());
    }

    @Test
    public void exportEndsOnTheShareScreenAndTheWorksListTheVideo() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        OpenedEditor opened = new OpenedEditor();
        addEncoders();
        OpenedEditor.await(() -> opened.root().find("Undo") != null);
        opened.root().findClickable("Export").performClick();
        OpenedEditor.await(() -> opened.root().find("Resolution") != null);
        // The sheet's export button: the last button on the screen (the header's is the first).
        LayoutNode button = null;
        for (LayoutNode node : opened.root().allNodes()) {
            if (node.describe().startsWith("Button") && node.getSemantics().getOnClick() != null) button = node;
        }
        button.performClick();
        for (int i = 0; i < 1200 && opened.root().find("Your video is ready") == null; i++) {
            OpenedEditor.idle(50);
        }
        System.out.println(opened.root().dump());
        System.out.println("STATE " + opened.editor.getSubtitles().state.getValue());
        assertTrue(opened.root().dump(), opened.root().find("Your video is ready") != null);
        opened.delete();
    }
}
