package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import com.lanvavia.editor.text.LanvaviaFont;

import editor.state.PlaybackComponent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import overlay.StyledTextRenderer;

import androidx.compose.ui.node.LayoutNode;

import app.timeline2.OverlayLayer;
import app.timeline2.TextClip;
import app.timeline2.TimelineState;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The text sheet's FONT tab lists the fonts, one a category; a typed query filters them; a picked
 * font is the text's after done and after reopening the project, and the text renderer's request
 * for it (the downloadable-fonts provider's query) gives it a typeface.
 */
@RunWith(RobolectricTestRunner.class)
public class FontSheetTest {
    @Test
    public void fontsListedFilteredPickedAndServed() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            opened.root().findClickable("Text").performClick();
            for (int i = 0; i < 40 && ((TimelineState) opened.editor.timelineState.flow.getValue()).overlays.isEmpty(); i++) {
                OpenedEditor.idle(50);
            }
            opened.tapOnTimeline("text");
            opened.root().findClickable("Style").performClick();
            OpenedEditor.idle(300);
            opened.tap("FONT", 0);
            String dump = opened.root().dump();
            assertTrue(dump, dump.contains("Search fonts") && dump.contains("\"Leckerli One\"") && dump.contains("\"DejaVu Sans Mono\""));

            // The search field is the sheet's second text field (the first is the layer's text).
            LayoutNode search = null;
            for (LayoutNode node : opened.root().allNodes()) {
                if (node.getSemantics().getOnTextChange() != null) {
                    search = node;
                }
            }
            search.performTextChange("Serif");
            OpenedEditor.idle(200);
            assertTrue(opened.root().dump(), opened.root().dump().contains("TextField value=\"Serif\"")
                    && opened.root().dump().contains("\"DejaVu Serif\"") && !opened.root().dump().contains("\"Dancing Script\""));
            search.performTextChange("");
            OpenedEditor.idle(200);
            // A blank text is not saved with the project: the layer's text first.
            for (LayoutNode node : opened.root().allNodes()) {
                if (node.getSemantics().getOnTextChange() != null) {
                    node.performTextChange("Hello");
                    break;
                }
            }
            OpenedEditor.idle(200);
            opened.root().findClickable("Dancing Script").performClick();
            opened.tap("ic_done", 0);
            OpenedEditor.idle(300);
            assertEquals(LanvaviaFont.DANCING_SCRIPT, onlyText(opened.editor).style.font);
            assertEquals(LanvaviaFont.DANCING_SCRIPT, onlyText(opened.reopen()).style.font);

            assertTrue(typeface(LanvaviaFont.DANCING_SCRIPT) instanceof Typeface);
        } finally {
            opened.delete();
        }
    }

    private static TextClip onlyText(PlaybackComponent editor) {
        return (TextClip) ((OverlayLayer) ((TimelineState) editor.timelineState.flow.getValue()).overlays.get(0)).getItems().iterator().next();
    }

    /** The text renderer's typeface for the font, loaded as it loads one (off the main thread, told on it). */
    private static Object typeface(LanvaviaFont font) throws Exception {
        StyledTextRenderer renderer = new StyledTextRenderer();
        Thread load = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> renderer.loadTypeface(font, "400", false, continuation));
            } catch (InterruptedException ignored) {
                // The test fails on the missing typeface.
            }
        });
        load.start();
        for (int i = 0; i < 40 && load.isAlive(); i++) {
            OpenedEditor.idle(50);
        }
        return renderer.getFillPaint().getTypeface();
    }
}
