package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    private static void tap(OpenedEditor opened, String label) throws InterruptedException {
        assertTrue(label + " in\n" + opened.root().dump(), opened.root().findClickable(label).performClick());
        OpenedEditor.idle(300);
    }

    /** The sheet's sliders, top to bottom, set to these values as a drag ending there sets them. */
    private static void slide(OpenedEditor opened, float... values) throws InterruptedException {
        int i = 0;
        for (LayoutNode node : opened.root().allNodes()) {
            if (node.getSemantics().getOnProgressChange() != null && i < values.length) {
                node.performProgressChange(values[i++]);
            }
        }
        OpenedEditor.idle(300);
    }

    @Test
    public void extractDuplicateVolumeAndFade() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            PlaybackComponent editor = opened.editor;
            opened.selectClipAt(500_000L);
            tap(opened, "Extract audio");
            OpenedEditor.await(() -> audios(editor).size() == 1);
            assertEquals(1, audios(editor).size());

            tap(opened, "Duplicate");
            OpenedEditor.await(() -> timeline(editor).clips.size() == 2);
            assertEquals(2, timeline(editor).clips.size());
            tap(opened, "Undo");
            OpenedEditor.await(() -> timeline(editor).clips.size() == 1);
            assertEquals(1, timeline(editor).clips.size());

            tap(opened, "Volume");
            slide(opened, 0.5f);
            assertTrue(opened.root().dump().contains("Slider progress=0.5"));
            tap(opened, "Done");
            OpenedEditor.await(() -> ((VideoClip) timeline(editor).clips.get(0)).volume == 0.5f);
            assertEquals(0.5f, ((VideoClip) timeline(editor).clips.get(0)).volume, 0f);
            opened.back();
            tap(opened, "Undo");
            OpenedEditor.await(() -> ((VideoClip) timeline(editor).clips.get(0)).volume == 1f);
            assertEquals(1f, ((VideoClip) timeline(editor).clips.get(0)).volume, 0f);
            opened.back();

            // The extracted audio, tapped on the timeline, fades in and out.
            opened.tapOnTimeline("audio");
            OpenedEditor.await(() -> opened.root().find("Fade") != null);
            tap(opened, "Fade");
            slide(opened, 0.1f, 0.05f);
            assertTrue(opened.root().dump(), opened.root().dump().contains("\"1.0s\"") && opened.root().dump().contains("\"0.5s\""));
            tap(opened, "Done");
            OpenedEditor.await(() -> audios(editor).get(0).fadeInUs == 1_000_000L);
            assertEquals(500_000L, audios(editor).get(0).fadeOutUs);
            tap(opened, "Duplicate");
            OpenedEditor.await(() -> audios(editor).size() == 2);
            assertEquals(2, audios(editor).size());

            PlaybackComponent reopened = opened.reopen();
            OpenedEditor.await(() -> audios(reopened).size() == 2);
            assertEquals(1_000_000L, audios(reopened).get(0).fadeInUs);
            assertEquals(1, timeline(reopened).clips.size());
        } finally {
            opened.delete();
        }
    }
}
