package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;

import app.timeline2.OverlayLayer;
import app.timeline2.TextClip;
import app.timeline2.TimelineState;


import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.AppSettings;

import start.Pointer;

/**
 * A text layer's colour row opens the full colour picker: a typed hex that is no colour changes
 * nothing, a typed colour becomes the text's, a drag on the saturation / value box changes it, the
 * saved colours' add button saves it, and done puts the colour in the project.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {
    private static TextClip onlyText(OpenedEditor opened) {
        return (TextClip) ((OverlayLayer) ((TimelineState) opened.editor.timelineState.flow.getValue()).overlays.get(0)).getItems().iterator().next();
    }

    /** The picker's hex field: the first field with a keyboard action. */
    private static LayoutNode hexField(OpenedEditor opened) {
        for (LayoutNode node : opened.root().allNodes()) {
            if (node.getSemantics().getOnImeAction() != null) {
                return node;
            }
        }
        throw new AssertionError(opened.root().dump());
    }

    private static void typeHex(OpenedEditor opened, String hex) throws InterruptedException {
        hexField(opened).performTextChange(hex);
        OpenedEditor.idle(100);
        hexField(opened).performImeAction();
        OpenedEditor.idle(300);
    }

    @Test
    public void typedAndDraggedColoursAndTheSavedRow() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            opened.root().findClickable("Text").performClick();
            OpenedEditor.await(() -> !((TimelineState) opened.editor.timelineState.flow.getValue()).overlays.isEmpty());
            opened.tapOnTimeline("text");
            opened.root().findClickable("Style").performClick();
            OpenedEditor.idle(300);
            opened.tap("STYLE", 0);
            opened.root().findClickable("Color").performClick();
            OpenedEditor.idle(300);
            assertEquals("FFFFFF", hexField(opened).getSemantics().getEditableText());

            typeHex(opened, "ZZ12");
            assertTrue(opened.root().dump(), opened.root().dump().contains("TextField value=\"ZZ12\""));
            typeHex(opened, "00FF00");
            assertEquals("00FF00", hexField(opened).getSemantics().getEditableText());

            // The add button of the saved colours (the first after the picker) saves the colour in use.
            LayoutNode add = null;
            boolean pastPicker = false;
            for (LayoutNode node : opened.root().allNodes()) {
                pastPicker |= node.getSemantics().getOnImeAction() != null;
                if (pastPicker && add == null && node.describe().startsWith("Image ic_add")) {
                    add = node.v();
                }
            }
            add.performClick();
            OpenedEditor.await(() -> ((List) AppSettings.savedColors.current()).contains(0xFF00FF00));
            assertTrue(String.valueOf(AppSettings.savedColors.current()), ((List) AppSettings.savedColors.current()).contains(0xFF00FF00));

            // The saturation / value box: the picker's first pointer input.
            LayoutNode box = null;
            for (LayoutNode node : opened.root().allNodes()) {
                if (box == null && node.describe().contains("Spacer actions=pointer")) {
                    box = node;
                }
            }
            Pointer.drag(box, 30f, 40f, false);
            assertNotEquals("00FF00", hexField(opened).getSemantics().getEditableText());
            typeHex(opened, "00FF00");

            opened.tap("ic_done", 0);
            OpenedEditor.idle(300);
            assertEquals(0xFF00FF00, onlyText(opened).style.basic.color);
        } finally {
            opened.delete();
        }
    }

    @Test
    public void draggingToBlackKeepsTheChosenHue() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            opened.root().findClickable("Text").performClick();
            OpenedEditor.await(() -> !((TimelineState) opened.editor.timelineState.flow.getValue()).overlays.isEmpty());
            opened.tapOnTimeline("text");
            opened.root().findClickable("Style").performClick();
            OpenedEditor.idle(300);
            opened.tap("STYLE", 0);
            opened.root().findClickable("Color").performClick();
            OpenedEditor.idle(300);
            typeHex(opened, "00FF00");

            LayoutNode box = Pointer.find(opened.root(), "Spacer actions=pointer");
            // Down to the bottom edge (black), then to the middle of the box: still a green, half
            // saturated and half bright.
            Pointer.drag(box, 0f, 500f, false);
            assertEquals("000000", hexField(opened).getSemantics().getEditableText());
            Pointer.drag(box, 160f, 235f, false);
            assertEquals("408040", hexField(opened).getSemantics().getEditableText());
        } finally {
            opened.delete();
        }
    }
}
