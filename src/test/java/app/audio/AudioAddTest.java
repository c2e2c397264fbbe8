package app.audio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanvavia.root.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * In the editor, the root toolbar's add-audio control opens the audio picker; its choose-file
 * button asks the system document picker for audio, and the file picked there (its content Uri) is
 * imported by ImportAudioLambda: the project gains an audio layer holding it, and the picker closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioAddTest {
    /** Picks song.m4a (1.5 s of AAC) through the editor's add-audio control and the picker; returns the new clip. */
    private static app.timeline2.AudioClip addThroughPicker(app.editor.OpenedEditor opened) throws Exception {
        return addThroughPicker(opened, "song.m4a");
    }

    private static app.timeline2.AudioClip addThroughPicker(app.editor.OpenedEditor opened, String name) throws Exception {
        pickAsAudio(opened, new File("src/test/resources/" + name).getAbsoluteFile());
        java.util.List audios = null;
        for (int i = 0; i < 100 && (audios == null || audios.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
            audios = audios(opened.editor);
        }
        assertTrue(String.valueOf(audios), audios.size() == 1);
        return (app.timeline2.AudioClip) ((app.timeline2.OverlayTrack) audios.get(0)).clips.values().iterator().next();
    }

    /** Picks the file in the system document picker that the editor's add-audio control and the picker's choose-file button open. */
    private static void pickAsAudio(app.editor.OpenedEditor opened, File picked) throws Exception {
        MainActivity activity = opened.activity;
        opened.root().findClickable("Audio").performClick();
        app.editor.OpenedEditor.idle(200);
        assertTrue(opened.root().dump(), opened.root().dump().contains("Choose file"));
        opened.root().findClickable("Choose file").performClick();
        app.editor.OpenedEditor.idle(100);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.peekNextStartedActivityForResult();
        // The system document request (OpenDocument) for audio types.
        assertTrue(String.valueOf(request.intent), Intent.ACTION_OPEN_DOCUMENT.equals(request.intent.getAction())
                && java.util.Arrays.asList(request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains("audio/*"));
        start.Start.pick(activity, picked);
    }

    private static java.util.List audios(editor.state.PlaybackComponent editor) {
        return ((app.timeline2.TimelineState) editor.getTimelineController().getTimeline().flow.getValue()).audios;
    }

    @Test
    public void addsAudio() throws Exception {
        app.editor.OpenedEditor opened = new app.editor.OpenedEditor();
        app.timeline2.AudioClip clip = addThroughPicker(opened);
        // Its length as the media framework reads it from the copy in the project's audio folder.
        assertTrue(clip.name + " " + clip.endInClipUs, clip.name.equals("song.m4a") && clip.endInClipUs == 1_546_000L);
        assertTrue(opened.root().dump(), !opened.root().dump().contains("Choose file"));
        // The layers timeline's waveform of the clip: an extraction of the file's decoded audio
        // stores its levels (not all silent), and the clip draws them as bars.
        app.bitmap2.WaveformsViewModel waveforms = (app.bitmap2.WaveformsViewModel) opened.editor.waveforms.getValue();
        app.editor.OpenedEditor.await(() -> opened.root().dump().contains(" rects="));
        java.util.List levels = (java.util.List) ((app.bitmap2.WaveformsState) waveforms.state.getValue()).waveforms.get(clip.getSourceId());
        float peak = 0f;
        for (float value : (float[]) levels.get(0)) {
            peak = Math.max(peak, value);
        }
        assertTrue(peak + "\n" + opened.root().dump(), peak > 0f && opened.root().dump().contains(" rects="));

        opened.delete();
    }

    /** An MP3 (chime.mp3, 1 s) becomes an audio clip of its length, as the media framework reads it. */
    @Test
    public void addsMp3OfItsLength() throws Exception {
        app.editor.OpenedEditor opened = new app.editor.OpenedEditor();
        app.timeline2.AudioClip clip = addThroughPicker(opened, "chime.mp3");
        assertTrue(clip.name + " " + clip.endInClipUs, clip.name.equals("chime.mp3") && clip.endInClipUs == 1_000_000L);

        opened.delete();
    }

    /** A text file named as an MP3, in which the media framework finds no track, picked as audio adds no clip and nothing to undo. */
    @Test
    public void fileWithoutSoundAddsNoClip() throws Exception {
        app.editor.OpenedEditor opened = new app.editor.OpenedEditor();
        File notes = new File(java.nio.file.Files.createTempDirectory("picked").toFile(), "notes.mp3");
        java.nio.file.Files.write(notes.toPath(), "not a sound at all\n".getBytes("UTF-8"));
        pickAsAudio(opened, notes);
        app.editor.OpenedEditor.idle(3000);
        assertTrue(opened.root().dump(), audios(opened.editor).isEmpty() && !opened.root().findClickable("Undo").getSemantics().getEnabled());

        opened.delete();
    }

    private static long audioEnd(editor.state.PlaybackComponent editor) {
        return ((app.timeline2.AudioClip) ((app.timeline2.OverlayTrack) audios(editor).get(0)).clips.values().iterator().next()).getEndUs();
    }

    /**
     * The selected audio clip's end handle dragged left on the layers' timeline trims its end, and
     * dragged again trims it again; each Undo takes back one trim. A drag trims from its second move
     * on (the first, past the touch slop, starts the trim), so each drag is two moves of 18 px.
     */
    @Test
    public void endHandleTrimsTwiceAndUndoStepsBack() throws Exception {
        app.editor.OpenedEditor opened = new app.editor.OpenedEditor();
        long end = addThroughPicker(opened).getEndUs();
        opened.tapOnTimeline("audio");
        app.editor.OpenedEditor.await(() -> start.Pointer.find(opened.root(), "end handle") != null);
        start.Pointer.drag(start.Pointer.find(opened.root(), "end handle"), -36, 0, false);
        app.editor.OpenedEditor.await(() -> audioEnd(opened.editor) < end);
        long trimmed = audioEnd(opened.editor);
        start.Pointer.drag(start.Pointer.find(opened.root(), "end handle"), -36, 0, false);
        app.editor.OpenedEditor.await(() -> audioEnd(opened.editor) < trimmed);
        assertTrue(end + " " + trimmed + " " + audioEnd(opened.editor), trimmed < end && audioEnd(opened.editor) < trimmed);
        opened.tapText("Undo");
        app.editor.OpenedEditor.await(() -> audioEnd(opened.editor) == trimmed);
        assertTrue(trimmed + " " + audioEnd(opened.editor), audioEnd(opened.editor) == trimmed);
        opened.tapText("Undo");
        app.editor.OpenedEditor.await(() -> audioEnd(opened.editor) == end);
        assertTrue(end + " " + audioEnd(opened.editor), audioEnd(opened.editor) == end);

        opened.delete();
    }

    /** An audio clip tapped on the timeline gets the audio toolbar; its delete removes the layer's clip. */
    @Test
    public void audioToolbarDeletes() throws Exception {
        app.editor.OpenedEditor opened = new app.editor.OpenedEditor();
        addThroughPicker(opened);
        opened.tapOnTimeline("audio");
        app.editor.OpenedEditor.idle(300);
        assertTrue(opened.root().dump(), opened.root().findClickable(opened.activity.getString(com.lanvavia.app.R.string.delete)).performClick());
        java.util.List audios = audios(opened.editor);
        for (int i = 0; i < 100 && !audios.isEmpty() && !((app.timeline2.OverlayTrack) audios.get(0)).clips.isEmpty(); i++) {
            app.editor.OpenedEditor.idle(50);
            audios = audios(opened.editor);
        }
        assertTrue(String.valueOf(audios), audios.isEmpty() || ((app.timeline2.OverlayTrack) audios.get(0)).clips.isEmpty());

        opened.delete();
    }
}
