package app.editor;

import static org.junit.Assert.assertEquals;

import app.root.EditorResult;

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
            // No control on the screen opens the canvas sheet (the root toolbar's crop button has no body in the tree).
            new app.anim.EditorActionRunner(opened.editor, 11).invoke();
            OpenedEditor.idle(300);
            opened.root().findClickable("9:16").performClick();
            opened.back();
            opened.back();
            OpenedEditor.await(() -> !(opened.active() instanceof EditorResult) && opened.root().findClickable("2.0s") != null);
            opened.root().findClickable("2.0s").performClick();
            OpenedEditor.await(() -> opened.active() instanceof EditorResult && opened.root().dump().contains("ic_add"));
            OpenedEditor.idle(200);
            PlaybackComponent reopened = ((EditorResult) opened.active()).source;
            EditorState state = (EditorState) ((MutableStateFlow) reopened.store.state).getValue();
            assertEquals(AspectRatio.RATIO_9_16, state.selectedAspectRatio);
            assertEquals(AspectRatio.RATIO_9_16, reopened.videoView.getAspectRatio());
        } finally {
            opened.delete();
        }
    }
}
