package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AbstractComposeView;

import com.lanvavia.editor.export.ExportStage;
import com.lanvavia.root.MainActivity;

import editor.state.PlaybackComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;

import settings.ExportAction;

/**
 * The export sheet's button in the editor of a saved project runs the export to its end on the
 * host: the export module loads, the muxer opens the output file, the H.264 encoder is made and
 * configured but gives no input surface on the host (MediaCodec.createInputSurface has no host
 * implementation), so the editor shows the app's "Export failed." with its panel closed.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorExportTest {
    private static String screen(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((AbstractComposeView) content.getChildAt(0)).dump();
    }

    private static void run(MainActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !screen(activity).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @Test
    public void exportFromTheEditorEndsFailedWithTheAppsMessage() throws Exception {
        app.editor.OpenedEditor opened = new app.editor.OpenedEditor();
        MainActivity activity = opened.activity;
        PlaybackComponent editor = opened.editor;

        // A host H.264 encoder taking its input from a surface, as the export asks for.
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                        .setIsEncoder(true).setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build()).build());

        // The export sheet's button with the permission granted (the sheet's fixed granted state).
        new ExportAction(14, new m1.h_2(qa.d_2.a), editor).invoke();
        run(activity, "Export failed.");

        assertTrue(screen(activity), screen(activity).contains("Export failed."));
        EffectController export = editor.getSubtitles();
        assertEquals(ExportStage.IDLE, ((ExportState) export.state.getValue()).stage);
        assertTrue(export.exportFile.getName(), export.exportFile.exists());

        opened.delete();
    }
}
