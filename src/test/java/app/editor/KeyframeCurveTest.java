package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;

import app.timeline2.BounceEasing;
import app.timeline2.Keyframe2;
import app.timeline2.TimelineState;
import app.timeline2.VideoClip;

import editor.state.PlaybackComponent;

import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The keyframe controls under the selected clip: a keyframe added at the playhead flips the add
 * button to remove; with two keyframes the graph button opens the curve editor on the segment
 * between them, where an easing card and done set that keyframe's easing, one undoable step; the
 * keyframes are in the project after reopening it.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyframeCurveTest {
    private static TreeMap keyframes(PlaybackComponent editor) {
        return ((VideoClip) ((TimelineState) editor.timelineState.flow.getValue()).clips.get(0)).position.keyframes;
    }

    /** Taps the clickable node whose own line names the label (a drawable) or that holds it as text. */
    private static void tap(OpenedEditor opened, String label) throws InterruptedException {
        for (LayoutNode node : opened.root().allNodes()) {
            if (node.getSemantics().getOnClick() != null && node.describe().contains(label)) {
                node.performClick();
                OpenedEditor.idle(300);
                return;
            }
        }
        assertTrue(label + " in\n" + opened.root().dump(), opened.root().findClickable(label).performClick());
        OpenedEditor.idle(300);
    }

    @Test
    public void keyframesAndTheirEasing() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            PlaybackComponent editor = opened.editor;
            opened.selectClipAt(500_000L);
            tap(opened, "ic_keyframe_add");
            OpenedEditor.await(() -> keyframes(editor).size() == 1 && opened.root().dump().contains("ic_keyframe_remove"));
            assertTrue(opened.root().dump(), opened.root().dump().contains("ic_keyframe_remove"));

            PlaybackComponent.seekToDefault(editor, 1_500_000L, 12);
            OpenedEditor.await(() -> opened.root().dump().contains("ic_keyframe_add"));
            tap(opened, "ic_keyframe_add");
            OpenedEditor.await(() -> keyframes(editor).size() == 2);
            assertEquals(2, keyframes(editor).size());

            PlaybackComponent.seekToDefault(editor, 1_000_000L, 12);
            OpenedEditor.idle(300);
            tap(opened, "ic_graph");
            assertTrue(opened.root().dump(), opened.root().dump().contains("\"Easing curves\"") && opened.root().dump().contains("\"Position\""));
            tap(opened, "Bounce");
            tap(opened, "Done");
            Keyframe2 first = (Keyframe2) keyframes(editor).firstEntry().getValue();
            assertTrue(String.valueOf(first), first.interpolator instanceof BounceEasing);

            tap(opened, "Undo");
            OpenedEditor.await(() -> !(((Keyframe2) keyframes(editor).firstEntry().getValue()).interpolator instanceof BounceEasing));
            assertTrue(!(((Keyframe2) keyframes(editor).firstEntry().getValue()).interpolator instanceof BounceEasing));

            PlaybackComponent reopened = opened.reopen();
            assertEquals(2, keyframes(reopened).size());
        } finally {
            opened.delete();
        }
    }
}
