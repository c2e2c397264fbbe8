package app.editor.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import app.editor.OpenedEditor;

import editor.state.PlaybackSettings;
import editor.state.SelectionState;


import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The header above the timeline (TimelinePaddedContent's EditorContentLambda 8): undo and redo step
 * the history (enabled as it allows), export opens the export sheet, back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorHeaderTest {
    private OpenedEditor opened;

    private void tap(String label) throws Exception {
        assertTrue(label + " in\n" + opened.root().dump(), opened.root().findClickable(label).performClick());
        OpenedEditor.idle(100);
    }

    private int clips() {
        return opened.editor.timelineState.flow.getValue().clips.size();
    }

    private SelectionState selection() {
        return (SelectionState) ((MutableStateFlow) opened.editor.getPlayer().store.state).getValue();
    }

    @Test
    public void headerButtonsUndoRedoOpenTheExportSheetAndGoBack() throws Exception {
        opened = new OpenedEditor();
        try {
            OpenedEditor.await(() -> opened.root().find("Undo") != null);
            assertFalse(opened.root().findClickable("Undo").getSemantics().getEnabled());
            // A split (the clip toolbar's, on the clip selected by a tap on the preview) is one step.
            opened.selectClipAt(1_000_000L);
            tap("Split");
            OpenedEditor.await(() -> clips() == 2 && opened.root().findClickable("Undo").getSemantics().getEnabled());
            tap("Undo");
            OpenedEditor.await(() -> clips() == 1);
            assertEquals(1, clips());
            tap("Redo");
            OpenedEditor.await(() -> clips() == 2);
            assertEquals(2, clips());
            tap("Export");
            OpenedEditor.await(() -> selection().bottomSheet != null);
            assertEquals(PlaybackSettings.INSTANCE, selection().bottomSheet);
            assertTrue(opened.root().dump(), opened.root().find("Resolution") != null);
            tap("Back");
            OpenedEditor.await(() -> selection().bottomSheet == null);
            assertNull(selection().bottomSheet);
        } finally {
            opened.delete();
        }
    }
}
