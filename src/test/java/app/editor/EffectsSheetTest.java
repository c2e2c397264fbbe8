package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.geometry.GeometryKt;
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

    /** The [index]th drag handle (a node with a pointer handler of its own). */
    private LayoutNode handle(int index) {
        for (LayoutNode node : opened.root().allNodes()) {
            if (node.getSemantics().getPointerInput() != null && node.describe().contains("ic_drag_indicator") && index-- == 0) {
                return node;
            }
        }
        throw new AssertionError("no handle in\n" + opened.root().dump());
    }

    /** The innermost node with a pointer handler whose subtree shows [text]: its row's swipe box. */
    private LayoutNode row(String text) {
        LayoutNode found = null;
        for (LayoutNode node : opened.root().allNodes()) {
            if (node.getSemantics().getPointerInput() != null && node.dump().contains(text)) {
                found = node;
            }
        }
        assertTrue("no row " + text + " in\n" + opened.root().dump(), found != null);
        return found;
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

        // The second row's handle dragged one row up.
        float row = 48f * opened.activity.getResources().getDisplayMetrics().density;
        handle(1).performDrag(GeometryKt.Offset(10f, 10f), GeometryKt.Offset(10f, 10f - row), 4);
        OpenedEditor.await(() -> names().startsWith("THRESHOLD"));
        assertEquals("THRESHOLD, BOX_BLUR", names());

        opened.tap("ic_visibility", 0);
        OpenedEditor.await(() -> names().contains("off"));
        assertEquals("THRESHOLD off, BOX_BLUR", names());

        tap("Box blur");
        assertTrue(opened.root().dump(), opened.root().find("Intensity") != null);
        LayoutNode slider = opened.root().allNodes().stream().filter(n -> n.getSemantics().getOnProgressChange() != null).findFirst().get();
        slider.performProgressChange(0.8f);
        OpenedEditor.idle(200);
        assertTrue(opened.root().dump(), opened.root().find("0.80") != null);
        tap("Done");
        assertTrue(effects().get(1).params.defaultValue.toString(), effects().get(1).params.defaultValue.toString().contains("0.8"));

        row("Threshold").performDrag(GeometryKt.Offset(300f, 10f), GeometryKt.Offset(-300f, 10f), 6);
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
        // Left (back closes the paywall, the sheet, the selection, the editor) and opened again from the grid.
        for (int i = 0; i < 4; i++) {
            opened.activity.getOnBackPressedDispatcher().onBackPressed();
            OpenedEditor.idle(300);
        }
        OpenedEditor.await(() -> opened.root().findClickable("2.0s") != null);
        tap("2.0s");
        OpenedEditor.await(() -> opened.root().dump().contains("ic_volume_"));
        OpenedEditor.await(() -> effects().size() == 2);
        assertEquals("THRESHOLD off, BOX_BLUR", names());
        assertTrue(effects().get(1).params.defaultValue.toString().contains("0.8"));
    }
}
