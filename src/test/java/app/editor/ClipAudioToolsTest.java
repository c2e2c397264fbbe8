package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import androidx.compose.ui.node.LayoutNode;

import app.timeline2.AudioClip;
import app.timeline2.OverlayTrack;
import app.timeline2.TimelineState;
import app.timeline2.VideoClip;

import editor.state.PlaybackComponent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Pointer;

/**
 * The clip toolbar's extract audio and duplicate, the volume sheet's slider and the audio toolbar's
 * fade sheet and duplicate, each from its button: the result is in the project (after reopening it)
 * and undo takes it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipAudioToolsTest {
    private static TimelineState timeline(PlaybackComponent editor) {
        return (TimelineState) editor.timelineState.flow.getValue();
    }

    private static List<AudioClip> audios(PlaybackComponent editor) {
        List<AudioClip> clips = new ArrayList<>();
        for (Object track : timeline(editor).audios) {
            for (Object clip : ((OverlayTrack) track).clips.values()) {
                clips.add((AudioClip) clip);
            }
        }
        return clips;
    }

    /** A finger drags the sheet's [index]th slider across by that share of its width (the window's). */
    private static void slide(OpenedEditor opened, int index, float share) throws InterruptedException {
        List<LayoutNode> sliders = new ArrayList<>();
        for (LayoutNode node : opened.root().allNodes()) {
            if (node.describe().startsWith("Slider")) {
                sliders.add(node);
            }
        }
        Pointer.drag(sliders.get(index), share * Resources.getSystem().getDisplayMetrics().widthPixels, 0f, false);
    }

    @Test
    public void extractDuplicateVolumeAndFade() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            PlaybackComponent editor = opened.editor;
            opened.selectClipAt(500_000L);
            opened.tapText("Extract audio");
            OpenedEditor.await(() -> audios(editor).size() == 1);
            assertEquals(1, audios(editor).size());

            opened.tapText("Duplicate");
            OpenedEditor.await(() -> timeline(editor).clips.size() == 2);
            assertEquals(2, timeline(editor).clips.size());
            opened.tapText("Undo");
            OpenedEditor.await(() -> timeline(editor).clips.size() == 1);
            assertEquals(1, timeline(editor).clips.size());

            opened.tapText("Volume");
            slide(opened, 0, -0.25f);
            opened.tapText("Done");
            OpenedEditor.await(() -> ((VideoClip) timeline(editor).clips.get(0)).volume < 1f);
            float volume = ((VideoClip) timeline(editor).clips.get(0)).volume;
            assertTrue(volume + "\n" + opened.root().dump(), volume > 0.4f && volume < 1f && opened.root().dump().contains("Slider progress=" + volume));
            opened.back();
            opened.tapText("Undo");
            OpenedEditor.await(() -> ((VideoClip) timeline(editor).clips.get(0)).volume == 1f);
            assertEquals(1f, ((VideoClip) timeline(editor).clips.get(0)).volume, 0f);
            opened.back();

            // The extracted audio, tapped on the timeline, fades in and out.
            opened.tapOnTimeline("audio");
            OpenedEditor.await(() -> opened.root().find("Fade") != null);
            opened.tapText("Fade");
            slide(opened, 0, 0.2f);
            slide(opened, 1, 0.1f);
            opened.tapText("Done");
            OpenedEditor.await(() -> audios(editor).get(0).fadeOutUs > 0L);
            long fadeIn = audios(editor).get(0).fadeInUs;
            assertTrue(fadeIn + " " + audios(editor).get(0).fadeOutUs, fadeIn > audios(editor).get(0).fadeOutUs && audios(editor).get(0).fadeOutUs > 0L);
            opened.tapText("Duplicate");
            OpenedEditor.await(() -> audios(editor).size() == 2);
            assertEquals(2, audios(editor).size());

            PlaybackComponent reopened = opened.reopen();
            OpenedEditor.await(() -> audios(reopened).size() == 2);
            assertEquals(fadeIn, audios(reopened).get(0).fadeInUs);
            assertEquals(1, timeline(reopened).clips.size());
        } finally {
            opened.delete();
        }
    }
}
