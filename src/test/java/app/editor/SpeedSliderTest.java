package app.editor;

import static org.junit.Assert.assertTrue;


import androidx.compose.ui.geometry.GeometryKt;
import androidx.compose.ui.node.LayoutNode;

import app.timeline2.ConstantSpeed;
import app.timeline2.VideoClip;



import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The speed sheet's ruler (LogSlider) dragged to the left speeds the selected clip up. */
@RunWith(RobolectricTestRunner.class)
public class SpeedSliderTest {
    private OpenedEditor opened;

    @After
    public void deleteProject() throws Exception {
        opened.delete();
    }

    private float speed() {
        VideoClip clip = opened.editor.timelineState.flow.getValue().clips.get(0);
        return clip.speed instanceof ConstantSpeed ? ((ConstantSpeed) clip.speed).speed : 1f;
    }

    @Test
    public void draggingTheSpeedRulerLeftSpeedsTheClipUp() throws Exception {
        opened = new OpenedEditor();
        OpenedEditor.await(() -> opened.root().dump().contains("ic_add"));
        opened.selectClipAt(1_000_000L);
        assertTrue(opened.root().findClickable("Speed").performClick());
        LayoutNode ruler = null;
        for (int i = 0; i < 40 && ruler == null; i++) {
            for (LayoutNode node : opened.root().allNodes()) {
                if (node.getSemantics().getPointerInput() != null && !node.dump().contains("ic_volume_")) {
                    ruler = node;
                }
            }
            OpenedEditor.idle(50);
        }
        assertTrue(opened.root().dump(), ruler != null);
        ruler.performDrag(GeometryKt.Offset(300f, 20f), GeometryKt.Offset(100f, 20f), 5);
        OpenedEditor.await(() -> speed() > 1f);
        assertTrue("speed " + speed() + "\n" + opened.root().dump(), speed() > 1f);
    }
}
