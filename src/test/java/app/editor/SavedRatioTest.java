package app.editor;

import static org.junit.Assert.assertEquals;

import com.lanvavia.editor.dto.AspectRatio;

import editor.state.EditorState;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A project saved with an aspect ratio in its properties opens from the grid with that ratio: the
 * editor screen's first effect applies it (ActionLambda 22) to the editor and the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedRatioTest {
    @Test
    public void reopenedProjectShowsItsSavedRatio() throws Exception {
        OpenedEditor opened = new OpenedEditor(AspectRatio.RATIO_9_16);
        try {
            OpenedEditor.idle(200);
            EditorState state = (EditorState) ((MutableStateFlow) opened.editor.store.state).getValue();
            assertEquals(AspectRatio.RATIO_9_16, state.selectedAspectRatio);
            assertEquals(AspectRatio.RATIO_9_16, opened.editor.videoView.getAspectRatio());
        } finally {
            opened.delete();
        }
    }
}
