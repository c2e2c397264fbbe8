package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;

import com.lanvavia.editor.dto.Resolution;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.AppSettings;

/**
 * The playback controls' preview settings open the resolution sheet: a preview resolution and the
 * proxy's None are saved (SettingsPickerHandler 4 / 5 through ResolutionSettingsWriter); the export
 * sheet's frame rate pick changes its bitrate.
 */
@RunWith(RobolectricTestRunner.class)
public class ResolutionSheetTest {
    /** The option nodes that show the text, in the sheet's order. */
    private static List<LayoutNode> options(OpenedEditor opened, String text) {
        List<LayoutNode> found = new ArrayList<>();
        for (LayoutNode node : opened.root().allNodes()) {
            if (node.getSemantics().getOnClick() != null && node.dump().contains("text=\"" + text + "\"") && node.dump().split("\n").length <= 3) {
                found.add(node);
            }
        }
        return found;
    }

    private static String bitrate(OpenedEditor opened) {
        for (LayoutNode node : opened.root().allNodes()) {
            String text = node.getSemantics().getText();
            if (text != null && text.endsWith("Mbps")) {
                return text;
            }
        }
        return "";
    }

    @Test
    public void resolutionsSavedAndTheExportBitrate() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            opened.root().findClickable("Preview settings").performClick();
            OpenedEditor.idle(300);
            assertTrue(opened.root().dump(), opened.root().dump().contains("\"Preview resolution\"") && opened.root().dump().contains("\"Proxy resolution\""));
            options(opened, "720p").get(0).performClick();
            options(opened, "None").get(0).performClick();
            OpenedEditor.await(() -> AppSettings.previewResolution.current() == Resolution.R_720P && AppSettings.proxyResolution.current() == null);
            assertEquals(Resolution.R_720P, AppSettings.previewResolution.current());
            assertEquals(null, AppSettings.proxyResolution.current());
            opened.back();

            opened.root().findClickable("Export").performClick();
            OpenedEditor.idle(300);
            String at30 = bitrate(opened);
            options(opened, "60").get(0).performClick();
            OpenedEditor.idle(300);
            assertTrue(at30 + " " + bitrate(opened), at30.endsWith("Mbps") && !bitrate(opened).equals(at30));
        } finally {
            opened.delete();
        }
    }
}
