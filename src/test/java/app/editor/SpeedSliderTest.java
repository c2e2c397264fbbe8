package app.editor;

import static org.junit.Assert.assertTrue;



import app.timeline2.ConstantSpeed;
import app.timeline2.VideoClip;



import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.compose.ui.geometry.GeometryKt;

import start.Pointer;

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
        // The ruler: the sheet's pointer-taking spacer.
        OpenedEditor.await(() -> opened.root().dump().contains("Spacer actions=pointer"));
        Pointer.find(opened.root(), "Spacer actions=pointer").performDrag(GeometryKt.Offset(300f, 20f), GeometryKt.Offset(100f, 20f), 5);
        OpenedEditor.await(() -> speed() > 1f);
        assertTrue("speed " + speed() + "\n" + opened.root().dump(), speed() > 1f);
    }
}
