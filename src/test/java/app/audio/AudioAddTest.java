package app.audio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AbstractComposeView;

import androidx.compose.material3.s_2;

import app.project.Project;
import app.project.ProjectSaveCoroutineKt;
import app.project.ProjectStorage;
import app.root.EditorResult;
import app.root.RemoteClipResult;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * In the editor, an audio file picked as the document request answers it (a file Uri) is imported
 * by ImportAudioLambda: the project gains an audio layer holding it, on the editor's timeline.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioAddTest {
    private static String screen(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((AbstractComposeView) content.getChildAt(0)).dump();
    }

    @Test
    public void addsAudio() throws Exception {
        // Saved as the app saves one (VideoProjectImporter): its clips file in a new project
        // folder, then its row.
        ProjectStorage storage = ProjectStorage.INSTANCE;
        kotlin.Pair<String, File> created = storage.createProject();
        File dir = created.getSecond();
        VideoClip video = new VideoClip("v1", 0, 0L, new FileMediaSource(new File(dir, "video.mp4")), 1920, 1080, 4_000_000L, 33_333L,
                0L, 4_000_000L, new Tracking(1920, 1080, true), new KeyframesProperty(Keyframe.DEFAULT_POSITION),
                1f, 0, true, new ConstantSpeed(1f), new KeyframesProperty(new FloatVector(1f)), BlendMode.NORMAL, new ArrayList());
        storage.saveItems(new File(dir, "main-clips.pb"), Collections.singletonList(video));
        Project project = new Project(created.getFirst(), System.currentTimeMillis(), "Holiday", dir.getAbsolutePath(),
                new File(dir, "thumbnail.jpg").getAbsolutePath(), 4000L, 16f / 9f, 2, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ProjectSaveCoroutineKt.saveToDatabase(project, continuation));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String projects = screen(activity);
        assertTrue(projects, projects.contains("Holiday"));

        ViewGroup content = activity.findViewById(android.R.id.content);
        LayoutNode card = ((AbstractComposeView) content.getChildAt(0)).getRoot().findClickable("Holiday");
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.component.childStack.getValue().getActive().getInstance() instanceof EditorResult);
        // The project's tracks load on IO; the timeline shows once they are in.
        for (int i = 0; i < 100 && !screen(activity).contains("ic_volume_off"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        EditorResult editorResult = (EditorResult) activity.component.childStack.getValue().getActive().getInstance();
        editor.state.PlaybackComponent editor = editorResult.source;
        // The picked file, and its length as the system's media metadata would report it once
        // the import has copied it into the project's audio folder.
        File picked = new File(dir.getParentFile(), "song.mp3");
        java.nio.file.Files.write(picked.toPath(), new byte[]{1, 2, 3, 4});
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(new File(new File(dir, "audio"), "song.mp3").getAbsolutePath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        app.audio.picker.ImportAudioLambda importAudio = new app.audio.picker.ImportAudioLambda(activity, android.net.Uri.fromFile(picked), editor, "song.mp3");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> importAudio.invoke(continuation));
        java.util.List audios = null;
        for (int i = 0; i < 100 && (audios == null || audios.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
            audios = ((app.timeline2.TimelineState) editor.getTimelineController().getTimeline().flow.getValue()).audios;
        }
        assertTrue(String.valueOf(audios), audios.size() == 1);
        app.timeline2.AudioClip clip = (app.timeline2.AudioClip) ((app.timeline2.OverlayTrack) audios.get(0)).clips.values().iterator().next();
        assertTrue(clip.name + " " + clip.endInClipUs, clip.name.equals("song.mp3") && clip.endInClipUs == 3_000_000L);

        // Deleted as MigrationRunner.cleanUp deletes it: the database outlives this test.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TransactionRunner.INSTANCE.run(
                storage.projectDao().database, new s_2(project.getId(), 7), false, true, continuation));
    }
}
