package app.editor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.material3.s_2;
import androidx.compose.ui.node.LayoutNode;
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
import com.lanvavia.root.MainActivity;

import editor.state.PlaybackComponent;
import editor.state.PlaybackState;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;

/** The editor opened from the projects grid on a saved one-clip project, as EditorOpenTest opens it. */
public final class OpenedEditor {
    public final MainActivity activity;
    public final PlaybackComponent editor;
    /** The project's folder. */
    public final File dir;
    private final Project project;

    public OpenedEditor() throws Exception {
        this(null);
    }

    /** The same project, saved with that aspect ratio in its properties (null: no properties). */
    public OpenedEditor(com.lanvavia.editor.dto.AspectRatio ratio) throws Exception {
        ProjectStorage storage = ProjectStorage.INSTANCE;
        kotlin.Pair<String, File> created = storage.createProject();
        dir = created.getSecond();
        VideoClip video = new VideoClip("v1", 0, 0L, new FileMediaSource(new File(dir, "video.mp4")), 1920, 1080, 4_000_000L, 33_333L,
                0L, 4_000_000L, new Tracking(1920, 1080, true), new KeyframesProperty(Keyframe.DEFAULT_POSITION),
                1f, 0, true, new ConstantSpeed(1f), new KeyframesProperty(new FloatVector(1f)), BlendMode.NORMAL, new ArrayList());
        storage.saveItems(new File(dir, "main-clips.pb"), Collections.singletonList(video));
        project = new Project(created.getFirst(), System.currentTimeMillis(), "Holiday", dir.getAbsolutePath(),
                new File(dir, "thumbnail.jpg").getAbsolutePath(), 4000L, 16f / 9f, 2,
                ratio == null ? null : new app.project.ProjectProperties(created.getFirst(), ratio, null, null));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ProjectSaveCoroutineKt.saveToDatabase(project, continuation));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LayoutNode card = root().findClickable("Holiday");
        for (int i = 0; i < 100 && card == null; i++) {
            idle(50);
            card = root().findClickable("Holiday");
        }
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor = ((EditorResult) activity.component.childStack.getValue().getActive().getInstance()).source;
        for (int i = 0; i < 100 && !root().dump().contains("ic_volume_"); i++) {
            idle(50);
        }
    }

    /** Deletes the project as EditorOpenTest does: the database outlives the test. */
    public void delete() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TransactionRunner.INSTANCE.run(
                ProjectStorage.INSTANCE.projectDao().database, new s_2(project.getId(), 7), false, true, continuation));
    }

    public LayoutNode root() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((AbstractComposeView) content.getChildAt(0)).getRoot();
    }

    /** Taps the [index]th clickable node whose line in the tree names [label] (a text or a drawable). */
    void tap(String label, int index) throws InterruptedException {
        for (LayoutNode node : root().allNodes()) {
            if (node.getSemantics().getOnClick() != null && node.describe().contains(label) && index-- == 0) {
                node.performClick();
                idle(200);
                return;
            }
        }
        throw new AssertionError("No " + label + " in\n" + root().dump());
    }

    /** A tap on the preview (the video view's touch-down), then the playhead moved into the clip. */
    public void selectClipAt(long positionUs) throws InterruptedException {
        long now = android.os.SystemClock.uptimeMillis();
        editor.videoView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        editor.videoView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0));
        PlaybackComponent.seekToDefault(editor, positionUs, 12);
        await(() -> ((PlaybackState) editor.playbackState.flow.getValue()).activeClip != null && root().find("Split") != null);
    }

    /** Runs the main looper and the background work until [done] holds, for at most 5 s. */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle(50);
        }
    }

    /** Runs the main looper and lets the background work run for about that long. */
    public static void idle(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        start.PreviewOutput.publish();
    }
}
