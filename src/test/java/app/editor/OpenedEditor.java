package app.editor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.material3.s_2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AbstractComposeView;

import app.project.Project;
import app.project.ProjectStorage;
import app.root.EditorResult;
import app.support.TransactionRunner;

import com.lanvavia.root.MainActivity;

import editor.state.PlaybackComponent;
import editor.state.PlaybackState;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;

import start.Pointer;
import start.Start;

/**
 * The editor opened as a user opens it, as the start command does: the projects tab's add button
 * ("New project"), the real test clip picked in the system picker (its headers read by the media
 * stand-in, start.MediaFiles), and the new project's editor waited for.
 */
public final class OpenedEditor {
    /** The picked clip: 160x90 video of 2 s at 15 fps with a 2.05 s AAC track. */
    public static final File CLIP = new File("src/test/resources/clip.mp4").getAbsoluteFile();
    public final MainActivity activity;
    public final PlaybackComponent editor;
    /** The project's folder. */
    public final File dir;
    private final Project project;

    public OpenedEditor() throws Exception {
        this(CLIP);
    }

    /** The editor opened on a new project of [clip], picked the same way. */
    public OpenedEditor(File clip) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap("New project", 0);
        Start.pick(activity, clip);
        await(() -> active() instanceof EditorResult && root().dump().contains("ic_add"));
        editor = ((EditorResult) active()).source;
        project = editor.getProject();
        dir = new File(project.getFolderPath());
    }

    /** The screen on top of the root's stack. */
    public Object active() {
        return activity.component.childStack.getValue().getActive().getInstance();
    }

    /** Deletes the project (no screen deletes a project): the database outlives the test. */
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

    /** A tap on the node showing [text] (or the clickable node around it), as the start's `tap`. */
    public void tapText(String text) throws InterruptedException {
        LayoutNode node = root().findClickable(text);
        if (node == null) {
            throw new AssertionError("No " + text + " in\n" + root().dump());
        }
        node.performClick();
        idle(300);
    }

    /** The back key. */
    public void back() throws InterruptedException {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(200);
    }

    /**
     * A drag on the timeline's clip scrolls it until the playhead (at the screen's centre) is at
     * [positionUs] (the drag moves it past the touch slop), then a tap on the clip selects it.
     */
    public void selectClipAt(long positionUs) throws InterruptedException {
        float pxPerSecond = ((editor.state.EditorState) editor.editorState.flow.getValue()).timelineSpeedPxPerSec;
        float slop = android.view.ViewConfiguration.get(activity).getScaledTouchSlop();
        Pointer.drag(Pointer.find(root(), "clip 1"), -(positionUs * pxPerSecond / 1e6f + slop), 0, false);
        tapOnTimeline("clip 1");
        await(() -> ((PlaybackState) editor.playbackState.flow.getValue()).activeClip != null && root().findClickable("Split") != null
                && root().findClickable("Split").getSemantics().getEnabled());
    }

    /**
     * Leaves the editor (back until the projects tab shows) and opens the project again from its card
     * (the clip's 2.0s); answers the reopened editor.
     */
    public PlaybackComponent reopen() throws InterruptedException {
        for (int i = 0; i < 4 && active() instanceof EditorResult; i++) {
            back();
        }
        await(() -> !(active() instanceof EditorResult) && root().findClickable("2.0s") != null);
        root().findClickable("2.0s").performClick();
        await(() -> active() instanceof EditorResult && root().dump().contains("ic_add"));
        idle(300);
        return ((EditorResult) active()).source;
    }

    /** A tap on the timeline's node that names [name] (a clip, a layer's clip), once it shows. */
    public void tapOnTimeline(String name) throws InterruptedException {
        await(() -> Pointer.find(root(), name) != null);
        Pointer.drag(Pointer.find(root(), name), 0, 0, false);
    }

    /** Runs the main looper and the background work until [done] holds, for at most 20 s. */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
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
