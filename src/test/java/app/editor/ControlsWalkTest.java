package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import app.root.EditorResult;
import app.timeline2.OverlayLayer;
import app.timeline2.TimelineState;

import editor.state.SelectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The editor's toolbars walked on a picked clip, as the start harness walks them: the speed
 * sheet reads the clip, the blend sheet opens and closes, the overlay's replace menu opens, a
 * duplicated text gets its own track, and back closes each sheet and menu, then the selection,
 * then the editor; back on the paywall closes the paywall.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlsWalkTest {
    private static SelectionState selection(OpenedEditor opened) {
        return (SelectionState) opened.editor.getPlayer().state.getValue();
    }

    private static TimelineState timeline(OpenedEditor opened) {
        return (TimelineState) opened.editor.timelineState.flow.getValue();
    }

    private static void tap(OpenedEditor opened, String label) throws InterruptedException {
        assertTrue(label + " in\n" + opened.root().dump(), opened.root().findClickable(label).performClick());
        OpenedEditor.idle(200);
    }

    private static void back(OpenedEditor opened) throws InterruptedException {
        opened.activity.getOnBackPressedDispatcher().onBackPressed();
        OpenedEditor.idle(200);
    }

    @Test
    public void toolbarsSheetsAndBack() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        // A tap on the preview selects the clip under the playhead.
        opened.selectClipAt(1_000_000L);

        tap(opened, "Speed");
        String sheet = opened.root().dump();
        assertTrue(sheet, sheet.contains("\"2.0s\"") && sheet.contains("\"Regular\"") && sheet.contains("\"Curve\""));
        back(opened);
        assertEquals(null, selection(opened).bottomSheet);
        assertTrue(selection(opened).isClipSelected);

        tap(opened, "Blend");
        assertTrue(opened.root().dump().contains("\"Opacity\""));
        tap(opened, "Close");
        assertEquals(null, selection(opened).bottomSheet);
        back(opened);
        assertFalse(selection(opened).isClipSelected);

        // A text layer, selected: its duplicate goes to a track of its own; replace opens its menu.
        opened.root().findClickable("Text").performClick();
        OpenedEditor.idle(300);
        Object text = ((OverlayLayer) timeline(opened).overlays.get(0)).getItems().iterator().next();
        opened.tapOnTimeline("text");
        OpenedEditor.idle(300);
        tap(opened, "Duplicate");
        assertEquals(2, timeline(opened).overlays.size());
        tap(opened, "Replace");
        assertTrue(opened.root().dump().contains("DropdownMenu"));
        back(opened);
        assertFalse(opened.root().dump().contains("DropdownMenu"));

        // Back steps out of the selection, then out of the editor.
        for (int i = 0; i < 3 && opened.activity.component.childStack.getValue().getActive().getInstance() instanceof EditorResult; i++) {
            back(opened);
        }
        assertFalse(opened.activity.component.childStack.getValue().getActive().getInstance() instanceof EditorResult);
        opened.delete();

        tap(opened, "Pro");
        assertTrue(opened.root().dump().contains("\"Get Pro\""));
        back(opened);
        assertFalse(opened.root().dump().contains("\"Get Pro\""));
        assertFalse(opened.activity.isFinishing());
    }
}
