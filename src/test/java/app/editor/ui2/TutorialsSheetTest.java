package app.editor.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.editor.OpenedEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The editor header's Tutorials opens the tutorials sheet: the bundled tutorials under the chosen
 * video source; a tutorial's card opens its video for that source.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialsSheetTest {
    @Test
    public void tutorialsOpenFromTheHeaderAndACardOpensItsVideo() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            OpenedEditor.await(() -> opened.root().find("Tutorials") != null);
            assertTrue(opened.root().findClickable("Tutorials").performClick());
            OpenedEditor.await(() -> opened.root().find("Trim a clip") != null);
            String sheet = opened.root().dump();
            assertTrue(sheet, sheet.contains("Watch on") && sheet.contains("YouTube") && sheet.contains("Drag the edges of a clip to trim it."));

            assertTrue(opened.root().findClickable("Trim a clip").performClick());
            Intent video = shadowOf(opened.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, video.getAction());
            assertEquals("https://www.youtube.com/results?search_query=trim+a+video+clip", video.getDataString());
        } finally {
            opened.delete();
        }
    }
}
