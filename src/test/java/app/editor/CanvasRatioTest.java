package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.project.ProjectStorage;

import com.lanvavia.editor.dto.AspectRatio;

import editor.state.CropSettings;
import editor.state.EditorState;
import editor.state.SelectionState;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The editor's Aspect ratio overlay (SheetLambda 8, whose click is EditorActionRunner 11) opens the
 * canvas sheet with its aspect ratio tiles; a tile's tap gives the editor and the project's
 * properties that ratio.
 */
@RunWith(RobolectricTestRunner.class)
public class CanvasRatioTest {
    @Test
    public void ratioTileSetsTheProjectsAspectRatio() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            opened.tapText("Aspect ratio");
            assertEquals(CropSettings.INSTANCE, ((SelectionState) opened.editor.getPlayer().state.getValue()).bottomSheet);
            assertTrue(opened.root().findClickable("9:16").performClick());
            OpenedEditor.idle(300);
            EditorState state = (EditorState) ((MutableStateFlow) opened.editor.store.state).getValue();
            assertEquals(AspectRatio.RATIO_9_16, state.selectedAspectRatio);
            assertEquals(AspectRatio.RATIO_9_16, state.project.getProperties().getAspectRatio());
            // Saved to the projects index as the ratio's value.
            android.database.Cursor row = ProjectStorage.INSTANCE.projectDao().database.getOpenHelper().getReadableDatabase().query(
                    "SELECT aspectRation FROM project_proprieties WHERE project_id = ?", new Object[] {state.project.getId()});
            assertTrue(row.moveToFirst());
            assertEquals(9f / 16f, row.getFloat(0), 1e-6f);
            row.close();
        } finally {
            opened.delete();
        }
    }
}
