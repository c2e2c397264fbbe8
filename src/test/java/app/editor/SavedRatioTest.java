package app.editor;

import static org.junit.Assert.assertEquals;

import com.lanvavia.editor.dto.AspectRatio;

import editor.state.EditorState;
import editor.state.PlaybackComponent;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A project saved with an aspect ratio (the canvas sheet's 9:16 tile) opens again from the grid with
 * that ratio: the editor screen's first effect applies it (ActionLambda 22) to the editor and the
 * preview.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedRatioTest {
    @Test
    public void reopenedProjectShowsItsSavedRatio() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            opened.tapText("Aspect ratio");
            opened.tapText("9:16");
            PlaybackComponent reopened = opened.reopen();
            EditorState state = (EditorState) ((MutableStateFlow) reopened.store.state).getValue();
            assertEquals(AspectRatio.RATIO_9_16, state.selectedAspectRatio);
            assertEquals(AspectRatio.RATIO_9_16, reopened.videoView.getAspectRatio());
        } finally {
            opened.delete();
        }
    }
}
