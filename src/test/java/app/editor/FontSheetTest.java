package app.editor;

import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;

import app.audio.picker.EditingActionLambda;
import app.timeline2.OverlayLayer;
import app.timeline2.TextClip;
import app.timeline2.TimelineState;

import editor.state.AudioTrackFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The text sheet's FONT tab shows the font list's search field; a typed query stays in it (the
 * list of fonts it filters is empty: LanvaviaFont has no constants).
 */
@RunWith(RobolectricTestRunner.class)
public class FontSheetTest {
    @Test
    public void fontTabShowsTheSearchField() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        new EditingActionLambda(opened.editor, 15).invoke();
        for (int i = 0; i < 40 && ((TimelineState) opened.editor.timelineState.flow.getValue()).overlays.isEmpty(); i++) {
            OpenedEditor.idle(50);
        }
        TextClip added = (TextClip) ((OverlayLayer) ((TimelineState) opened.editor.timelineState.flow.getValue()).overlays.get(0)).getItems().iterator().next();
        opened.tapOnTimeline("text");
        new AudioTrackFactory(opened.editor.getTimeline(), 2).invoke();
        OpenedEditor.idle(300);
        opened.tap("FONT", 0);
        String dump = opened.root().dump();
        assertTrue(dump, dump.contains("Search fonts"));

        // The search field is the sheet's second text field (the first is the layer's text).
        LayoutNode search = null;
        for (LayoutNode node : opened.root().allNodes()) {
            if (node.getSemantics().getOnTextChange() != null) {
                search = node;
            }
        }
        search.performTextChange("Serif");
        OpenedEditor.idle(200);
        assertTrue(opened.root().dump(), opened.root().dump().contains("TextField value=\"Serif\""));
        opened.delete();
    }
}
