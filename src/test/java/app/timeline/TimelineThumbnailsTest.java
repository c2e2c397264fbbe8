package app.timeline;

import static org.junit.Assert.assertTrue;

import app.editor.OpenedEditor;
import app.editor.ui.Dimens;

import androidx.compose.ui.node.LayoutNode;

import editor.state.EditorState;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The picked video's clip on the timeline shows its frames, decoded from the file: as many tiles as
 * the clip's length at the timeline's zoom holds, each a row high at the video's aspect ratio (the
 * canvas's line counts them with the badge of the clip, muted as the video has no sound).
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineThumbnailsTest {
    @Test
    public void clipShowsItsFrames() throws Exception {
        OpenedEditor opened = new OpenedEditor(new File("src/test/resources/media/square.mp4").getAbsoluteFile());
        try {
            float pxPerSecond = ((EditorState) opened.editor.editorState.flow.getValue()).timelineSpeedPxPerSec;
            float tile = Dimens.controlHeight * android.content.res.Resources.getSystem().getDisplayMetrics().density * 160f / 90f;
            int expected = (int) Math.ceil(2f * pxPerSecond / tile) + 1;
            String line = " images=" + expected + "\n";
            OpenedEditor.await(() -> opened.root().dump().contains(line));
            assertTrue(pxPerSecond + " px/s\n" + opened.root().dump(), expected > 2 && opened.root().dump().contains(line));
        } finally {
            opened.delete();
        }
    }
}
