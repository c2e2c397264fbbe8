package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;

import app.timeline2.OverlayLayer;
import app.timeline2.TextClip;
import app.timeline2.TimelineState;

import editor.state.SelectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The root toolbar's add text adds a text layer; the overlay toolbar's Style opens the text sheet, where the
 * text is typed, a style preset and a saved colour are picked; done puts the edited layer in the
 * project.
 */
@RunWith(RobolectricTestRunner.class)
public class TextLayerTest {
    private static TextClip onlyText(OpenedEditor opened) {
        TimelineState state = (TimelineState) opened.editor.timelineState.flow.getValue();
        return (TextClip) ((OverlayLayer) state.overlays.get(0)).getItems().iterator().next();
    }

    @Test
    public void addedTextIsTypedStyledAndKept() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        opened.root().findClickable("Text").performClick();
        for (int i = 0; i < 40 && ((TimelineState) opened.editor.timelineState.flow.getValue()).overlays.isEmpty(); i++) {
            OpenedEditor.idle(50);
        }
        TextClip added = onlyText(opened);
        assertEquals("", added.text);

        // A tap on the layer selects it; the overlay toolbar's Style opens the text sheet.
        opened.tapOnTimeline("text");
        opened.tapText("Style");
        for (LayoutNode node : opened.root().allNodes()) {
            if (node.getSemantics().getOnTextChange() != null) {
                node.performTextChange("Hello");
            }
        }
        OpenedEditor.idle(200);
        opened.tap("STYLE", 0);
        // The second preset (black text, white stroke), then the first saved colour (the palette's red).
        opened.tap("Box", 1);
        opened.tap("longClick", 0);
        opened.tap("ic_done", 0);
        OpenedEditor.idle(300);

        TextClip kept = onlyText(opened);
        assertEquals(added.id, kept.id);
        assertEquals("Hello", kept.text);
        assertEquals(0xFFF44336, kept.style.basic.color);
        assertEquals(Integer.valueOf(-1), kept.style.stroke.color);
        assertTrue(((SelectionState) opened.editor.getPlayer().state.getValue()).bottomSheet == null);
        opened.delete();
    }
}
