package app.editor;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.compose.ui.geometry.GeometryKt;
import androidx.compose.ui.node.LayoutNode;

import app.timeline2.ConstantSpeed;
import app.timeline2.VideoClip;

import editor.state.PlaybackComponent;
import editor.state.PlaybackState;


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
        PlaybackComponent editor = opened.editor;
        OpenedEditor.await(() -> opened.root().dump().contains("ic_add"));
        long now = SystemClock.uptimeMillis();
        editor.videoView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        editor.videoView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0));
        PlaybackComponent.seekToDefault(editor, 1_000_000L, 12);
        OpenedEditor.await(() -> ((PlaybackState) editor.playbackState.flow.getValue()).activeClip != null && opened.root().find("Split") != null);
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
