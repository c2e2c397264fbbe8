package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import androidx.compose.material3.s_2;

import app.project.Project;
import app.project.ProjectSaveCoroutineKt;
import app.project.ProjectStorage;
import app.root.EditorResult;
import app.session.TrackingCircle;
import app.session.TrackingOverlayView;
import app.session.TrackingSelector;
import app.support.TransactionRunner;
import app.timeline2.ConstantSpeed;
import app.timeline2.FileMediaSource;
import app.timeline2.FloatVector;
import app.timeline2.Keyframe;
import app.timeline2.KeyframesProperty;
import app.timeline2.VideoClip;

import com.lanvavia.editor.dto.BlendMode;
import com.lanvavia.root.MainActivity;

import editing.EditorClose;
import editor.state.PlaybackComponent;
import editor.state.PlaybackState;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * In the editor, with a point placed on the video: feature tracking starts (EditorClose kind 6) and
 * runs over the clip's frames (fed as the retriever's bitmaps), the tracked positions land in the
 * tracking as keyframes, and tracking stops (EditorClose kind 9).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingRunTest {
    @Test
    public void trackingWritesKeyframesFromTheFrames() throws Exception {
        ProjectStorage storage = ProjectStorage.INSTANCE;
        kotlin.Pair<String, File> created = storage.createProject();
        File dir = created.getSecond();
        File file = new File(dir, "video.mp4");
        VideoClip video = new VideoClip("v1", 0, 0L, new FileMediaSource(file), 1920, 1080, 4_000_000L, 40_000L,
                0L, 4_000_000L, new Tracking(1920, 1080, true), new KeyframesProperty(Keyframe.DEFAULT_POSITION),
                1f, 0, true, new ConstantSpeed(1f), new KeyframesProperty(new FloatVector(1f)), BlendMode.NORMAL, new ArrayList());
        storage.saveItems(new File(dir, "main-clips.pb"), Collections.singletonList(video));
        Project project = new Project(created.getFirst(), System.currentTimeMillis(), "Tracked", dir.getAbsolutePath(),
                new File(dir, "thumbnail.jpg").getAbsolutePath(), 4000L, 16f / 9f, 2, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ProjectSaveCoroutineKt.saveToDatabase(project, continuation));
        // The video's frames 1 to 3 (25 a second), as the decoder would give them.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        for (long t = 40_000L; t <= 120_000L; t += 40_000L) {
            ShadowMediaMetadataRetriever.addFrame(file.getPath(), t, Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888));
        }

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.compose.ui.node.LayoutNode root = ((androidx.compose.ui.platform.AbstractComposeView)
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getRoot();
        for (int i = 0; i < 100 && root.findClickable("Tracked") == null; i++) {
            app.editor.OpenedEditor.idle(50); // the grid loads the project from the database in the background
        }
        root.findClickable("Tracked").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PlaybackComponent editor = ((EditorResult) activity.component.childStack.getValue().getActive().getInstance()).source;

        // The player shows the clip's first frame; a layer is selected with its tracking, and a
        // point is placed on it.
        editor.playbackState.update(new PlaybackState(0L, false, video));
        editor.videoView.positionInMainClipUs.setValue(0L);
        LayerController controller = editor.getTrackingController();
        LayerController.setTracking(controller, new Tracking(1920, 1080, true));
        controller.presenter = new TrackingOverlayView();
        controller.presenter.points.add(new TrackingSelector(0L, new TrackingCircle(960f, 540f, 100f, 1.5f)));

        new EditorClose(editor, 6).invoke();
        assertEquals(Long.valueOf(0L), controller.state.getValue().trackingStartUs);
        for (int i = 0; i < 200 && controller.trackingJob != null && controller.trackingJob.isActive(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }

        // The start and the three frames, each at the point's place as fractions of the frame.
        Tracking tracking = controller.state.getValue().tracking;
        assertNotNull(tracking);
        TrackingWindow window = (TrackingWindow) tracking.windows.firstEntry().getValue();
        TreeMap<Long, Object> anchors = window.anchors;
        assertEquals(java.util.Arrays.asList(0L, 40_000L, 80_000L, 120_000L), new ArrayList<>(anchors.keySet()));
        Keyframe last = (Keyframe) ((List) anchors.get(120_000L)).get(0);
        assertEquals(0.5f, last.x, 0.01f);
        assertEquals(0.5f, last.y, 0.01f);

        new EditorClose(editor, 9).invoke();
        assertNull(controller.state.getValue().trackingStartUs);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TransactionRunner.INSTANCE.run(
                storage.projectDao().database, new s_2(project.getId(), 7), false, true, continuation));
    }
}
