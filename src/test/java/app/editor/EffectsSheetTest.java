package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import androidx.compose.ui.node.LayoutNode;

import app.timeline2.EffectInstance;
import app.timeline2.VideoClip;

import com.lanvavia.editor.dto.EffectConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Pointer;

/**
 * The clip toolbar's Effects sheet: two effects added from the grid, one dragged above the other,
 * one toggled off, a param slider moved, one swiped away and brought back by undo; the project
 * reopened shows them the same; a premium effect opens the paywall and is not added.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectsSheetTest {
    private OpenedEditor opened;

    @After
    public void deleteProject() throws Exception {
        opened.delete();
    }

    private List<EffectInstance> effects() {
        editor.state.PlaybackComponent editor = ((app.root.EditorResult) opened.activity.component.childStack.getValue().getActive().getInstance()).source;
        VideoClip clip = editor.timelineState.flow.getValue().clips.get(0);
        return (List<EffectInstance>) clip.effects;
    }

    private String names() {
        List<String> names = new ArrayList<>();
        for (EffectInstance effect : effects()) {
            names.add(effect.config.name() + (effect.enabled ? "" : " off"));
        }
        return String.join(", ", names);
    }

    private void tap(String text) throws InterruptedException {
        LayoutNode node = opened.root().findClickable(text);
        assertTrue("no " + text + " in\n" + opened.root().dump(), node != null && node.performClick());
        OpenedEditor.idle(200);
    }

    @Test
    public void effectsAreAddedReorderedToggledEditedSwipedAwayAndKept() throws Exception {
        opened = new OpenedEditor();
        OpenedEditor.await(() -> opened.root().dump().contains("ic_add"));
        opened.selectClipAt(1_000_000L);
        tap("Effects");
        assertTrue(opened.root().dump(), opened.root().find("Applied effects") != null);
        tap("Add effect");
        tap("Box blur");
        tap("Add effect");
        tap("Threshold");
        OpenedEditor.await(() -> effects().size() == 2);
        assertEquals("BOX_BLUR, THRESHOLD", names());

        // The first row's handle dragged a row and a quarter down (a drop moves by whole rows).
        Pointer.drag(Pointer.find(opened.root(), "ic_drag_indicator"), 0f, 60f * Resources.getSystem().getDisplayMetrics().density, false);
        OpenedEditor.await(() -> names().startsWith("THRESHOLD"));
        assertEquals("THRESHOLD, BOX_BLUR", names());

        opened.tap("ic_visibility", 0);
        OpenedEditor.await(() -> names().contains("off"));
        assertEquals("THRESHOLD off, BOX_BLUR", names());

        tap("Box blur");
        assertTrue(opened.root().dump(), opened.root().find("Intensity") != null);
        // A finger drags the slider (at 0.5) right by a quarter of its width (the window's), less the touch slop.
        Pointer.drag(Pointer.find(opened.root(), "Slider"), 0.25f * Resources.getSystem().getDisplayMetrics().widthPixels, 0f, false);
        float value = Pointer.find(opened.root(), "Slider").getSemantics().getProgress();
        assertTrue(opened.root().dump(), value > 0.6f && value <= 0.75f && opened.root().find(String.format("%.2f", value)) != null);
        tap("Done");
        String params = effects().get(1).params.defaultValue.toString();
        assertTrue(params, params.contains(String.valueOf(value)));

        Pointer.drag(Pointer.find(opened.root(), "Threshold"), -300f, 0f, false);
        OpenedEditor.await(() -> effects().size() == 1);
        assertEquals("BOX_BLUR", names());
        tap("Undo");
        OpenedEditor.await(() -> effects().size() == 2);
        assertEquals("THRESHOLD off, BOX_BLUR", names());
        OpenedEditor.await(() -> opened.root().find("Threshold") != null);
        assertTrue(opened.root().dump(), opened.root().find("Threshold") != null);

        // A premium effect without Pro: the paywall, and nothing added.
        tap("Add effect");
        tap("Chroma key");
        OpenedEditor.await(() -> opened.root().dump().contains("Get Pro"));
        assertTrue(opened.root().dump(), opened.root().dump().contains("Get Pro"));
        assertEquals("THRESHOLD off, BOX_BLUR", names());
        assertFalse(names().contains(EffectConfig.CHROMA_KEY.name()));
        // Left (back closes the paywall, the sheet, the selection, the editor) and opened again from its card.
        opened.reopen();
        OpenedEditor.await(() -> effects().size() == 2);
        assertEquals("THRESHOLD off, BOX_BLUR", names());
        assertEquals(params, effects().get(1).params.defaultValue.toString());
    }
}
