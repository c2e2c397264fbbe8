package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.material3.s_2;
import androidx.compose.ui.platform.AbstractComposeView;

import app.project.Project;
import app.project.ProjectSaveCoroutineKt;
import app.project.ProjectStorage;
import app.root.EditorResult;
import app.support.TransactionRunner;
import app.timeline2.ConstantSpeed;
import app.timeline2.FileMediaSource;
import app.timeline2.FloatVector;
import app.timeline2.Keyframe;
import app.timeline2.KeyframesProperty;
import app.timeline2.VideoClip;
import app.tracking.Tracking;

import com.lanvavia.editor.dto.BlendMode;
import com.lanvavia.editor.export.ExportStage;
import com.lanvavia.root.MainActivity;

import editor.state.PlaybackComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        ProjectStorage storage = ProjectStorage.INSTANCE;
        kotlin.Pair<String, File> created = storage.createProject();
        File dir = created.getSecond();
        VideoClip video = new VideoClip("v1", 0, 0L, new FileMediaSource(new File(dir, "video.mp4")), 1920, 1080, 4_000_000L, 33_333L,
                0L, 4_000_000L, new Tracking(1920, 1080, true), new KeyframesProperty(Keyframe.DEFAULT_POSITION),
                1f, 0, true, new ConstantSpeed(1f), new KeyframesProperty(new FloatVector(1f)), BlendMode.NORMAL, new ArrayList());
        storage.saveItems(new File(dir, "main-clips.pb"), Collections.singletonList(video));
        Project project = new Project(created.getFirst(), System.currentTimeMillis(), "Trip", dir.getAbsolutePath(),
                new File(dir, "thumbnail.jpg").getAbsolutePath(), 4000L, 16f / 9f, 2, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ProjectSaveCoroutineKt.saveToDatabase(project, continuation));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((AbstractComposeView) content.getChildAt(0)).getRoot().findClickable("Trip").performClick();
        run(activity, "ic_volume_off");
        PlaybackComponent editor = ((EditorResult) activity.component.childStack.getValue().getActive().getInstance()).source;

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

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TransactionRunner.INSTANCE.run(
                storage.projectDao().database, new s_2(project.getId(), 7), false, true, continuation));
    }
}
