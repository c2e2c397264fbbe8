package app.audio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AbstractComposeView;

import com.lanvavia.root.MainActivity;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        app.editor.OpenedEditor opened = new app.editor.OpenedEditor();
        MainActivity activity = opened.activity;
        File dir = opened.dir;
        editor.state.PlaybackComponent editor = opened.editor;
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

        opened.delete();
    }
}
