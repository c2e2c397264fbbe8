package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import app.audio.picker.EditingActionLambda;
import app.timeline2.Clip2;
import app.timeline2.ConstantSpeed;
import app.timeline2.FileMediaSource;
import app.timeline2.FloatVector;
import app.timeline2.Keyframe;
import app.timeline2.KeyframesProperty;
import app.timeline2.OverlayLayer;
import app.timeline2.TimelineState;
import app.timeline2.VideoClip;

import com.lanvavia.editor.dto.BlendMode;
import com.lanvavia.root.MainActivity;

import editing.EditorClose;
import editor.state.PlaybackComponent;
import editor.state.PlaybackState;
import editor.state.PresenterConfigurer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * In the editor, with a point placed on a 160x90 video's first frame: object tracking starts (the
 * tracker sheet's "Object tracker", EditorClose kind 7) and runs the served OpenCV's CSRT tracker
 * over the frames the media stand-in decodes from the file; the tracked positions land in the
 * tracking as keyframes, stopping (EditorClose kind 9) keeps them in the tracked layer, and the
 * header's undo takes them off. (The start frame, which the
 * GL preview hands over on a device, stays blank here: CSRT finds the square on the first frame.)
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingRunTest {
    private Project project;

    @Test
    public void trackingFollowsTheSquare() throws Exception {
        long durationMs = 2000L;
        ProjectStorage storage = ProjectStorage.INSTANCE;
        kotlin.Pair<String, File> created = storage.createProject();
        File dir = created.getSecond();
        File file = new File(dir, "video.mp4");
        Files.copy(TrackingRunTest.class.getResourceAsStream("/media/square.mp4"), file.toPath());
        VideoClip video = new VideoClip("v1", 0, 0L, new FileMediaSource(file), 160, 90, durationMs * 1000L, 40_000L,
                0L, durationMs * 1000L, new Tracking(160, 90, true), new KeyframesProperty(Keyframe.DEFAULT_POSITION),
                1f, 0, true, new ConstantSpeed(1f), new KeyframesProperty(new FloatVector(1f)), BlendMode.NORMAL, new ArrayList());
        storage.saveItems(new File(dir, "main-clips.pb"), Collections.singletonList(video));
        project = new Project(created.getFirst(), System.currentTimeMillis(), "Tracked", dir.getAbsolutePath(),
                new File(dir, "thumbnail.jpg").getAbsolutePath(), durationMs, 16f / 9f, 2, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ProjectSaveCoroutineKt.saveToDatabase(project, continuation));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.compose.ui.node.LayoutNode root = ((androidx.compose.ui.platform.AbstractComposeView)
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getRoot();
        app.editor.OpenedEditor.await(() -> root.findClickable("Tracked") != null); // the grid loads it in the background
        root.findClickable("Tracked").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PlaybackComponent editor = ((EditorResult) activity.component.childStack.getValue().getActive().getInstance()).source;

        // A text layer is added and selected (as TextLayerTest does); the player shows the clip's
        // first frame; the layer's tracking is activated, and a point is placed on the white
        // square, which starts at (16, 45) and moves right by 48 px a second.
        new EditingActionLambda(editor, 15).invoke();
        app.editor.OpenedEditor.await(() -> !((TimelineState) editor.timelineState.flow.getValue()).overlays.isEmpty());
        Clip2 layer = onlyLayer(editor);
        new PresenterConfigurer(editor.getTimeline(), 1).invoke(layer);
        editor.playbackState.update(new PlaybackState(0L, false, video));
        editor.videoView.positionInMainClipUs.setValue(0L);
        LayerController controller = editor.getTrackingController();
        Tracking before = layer.getTracking();
        controller.schedule(state -> TrackingState.copy$default(state, new Tracking(160, 90, true), layer, null, false, state.trackerType,
                null, null, state.editingType, null, null, null, null, state.moveMode, 8191 - 1 - 2));
        controller.presenter = new TrackingOverlayView();
        controller.presenter.points.add(new TrackingSelector(0L, new TrackingCircle(16f, 45f, 10f, 1.5f)));

        new EditorClose(editor, 7).invoke();
        assertEquals(Long.valueOf(0L), controller.state.getValue().trackingStartUs);
        for (int i = 0; i < 60 && controller.trackingJob != null && controller.trackingJob.isActive(); i++) {
            app.editor.OpenedEditor.idle(500);
        }
        new EditorClose(editor, 9).invoke();
        assertNull(controller.state.getValue().trackingStartUs);

        // The keyframes, kept after the stop: x grows with the square, one second in it is at
        // 16 + 48 px of the 160.
        Tracking tracking = controller.state.getValue().tracking;
        assertNotNull(tracking);
        TrackingWindow window = (TrackingWindow) tracking.windows.firstEntry().getValue();
        List<Long> times = new ArrayList<>(window.anchors.keySet());
        assertTrue(String.valueOf(times), times.size() > 40);
        float previous = -1f;
        for (long timeUs : times.subList(1, times.size())) {
            Keyframe keyframe = (Keyframe) ((List) window.anchors.get(timeUs)).get(0);
            assertTrue(window.anchors.toString(), keyframe.x >= previous - 0.01f);
            previous = keyframe.x;
        }
        Keyframe second = (Keyframe) ((List) window.anchors.get(1_000_000L)).get(0);
        assertEquals(64f / 160f, second.x, 0.05f);

        // The layer holds them as one step of the history; the header's undo takes them off.
        assertEquals(tracking, onlyLayer(editor).getTracking());
        tapNode(root, "Undo");
        assertEquals(before, onlyLayer(editor).getTracking());
    }

    private static Clip2 onlyLayer(PlaybackComponent editor) {
        TimelineState state = (TimelineState) editor.timelineState.flow.getValue();
        return (Clip2) ((OverlayLayer) state.overlays.get(0)).getItems().iterator().next();
    }

    private static void tapNode(androidx.compose.ui.node.LayoutNode root, String label) throws InterruptedException {
        for (androidx.compose.ui.node.LayoutNode node : root.allNodes()) {
            if (node.getSemantics().getOnClick() != null && node.describe().contains(label)) {
                assertTrue(node.describe(), node.performClick());
                app.editor.OpenedEditor.idle(300);
                return;
            }
        }
        throw new AssertionError("No " + label + " in\n" + root.dump());
    }

    @After
    public void deleteProject() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TransactionRunner.INSTANCE.run(
                ProjectStorage.INSTANCE.projectDao().database, new s_2(project.getId(), 7), false, true, continuation));
    }
}
