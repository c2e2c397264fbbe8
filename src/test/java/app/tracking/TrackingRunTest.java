package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.editor.OpenedEditor;
import app.timeline2.Clip2;
import app.timeline2.Keyframe;
import app.timeline2.OverlayLayer;
import app.timeline2.TimelineState;

import editor.state.EditorState;
import editor.state.PlaybackComponent;
import editor.state.PlaybackState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Pointer;

/**
 * On a picked 160x90 video of a white square whose centre moves right from the frame's centre by
 * 24 px a second: with a text layer selected, a tap on the tracking lane activates its tracking
 * (the circle at the frame's centre, on the square) and opens the tracker sheet, whose "Object
 * tracker" starts the served CSRT tracker on the preview's frame and on the frames the media
 * stand-in decodes; back ends the run where it is and keeps the keyframes in the layer (x grows
 * with the square); the tracking toolbar splits, deletes and connects tracked parts at the
 * playhead; the header's undo takes each step off.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingRunTest {
    @Test
    public void trackingFollowsTheSquare() throws Exception {
        OpenedEditor opened = new OpenedEditor(new File("src/test/resources/media/square.mp4").getAbsoluteFile());
        PlaybackComponent editor = opened.editor;
        try {
            addText(opened);
            Tracking before = onlyLayer(editor).getTracking();

            LayerController controller = track(opened, 1_000_000L);
            OpenedEditor.idle(300);
            assertNull(controller.state.getValue().trackingStartUs);

            // The keyframes kept: x grows with the square, a second in its centre is at 104 of 160.
            Tracking tracking = onlyLayer(editor).getTracking();
            assertNotNull(tracking);
            TrackingWindow window = (TrackingWindow) tracking.windows.firstEntry().getValue();
            List<Long> times = new ArrayList<>(window.anchors.keySet());
            assertTrue(String.valueOf(times), times.size() > 20 && times.get(times.size() - 1) < 2_000_000L);
            float previous = -1f;
            for (long timeUs : times) {
                Keyframe keyframe = (Keyframe) ((List) window.anchors.get(timeUs)).get(0);
                assertTrue(window.anchors.toString(), keyframe.x >= previous - 0.01f);
                previous = keyframe.x;
            }
            Keyframe second = (Keyframe) ((List) window.anchors.get(1_000_000L)).get(0);
            assertEquals(104f / 160f, second.x, 0.03f);

            // Activated again (the lane; back closes its tracker sheet), the tracking toolbar: split
            // the tracked part at 0.4 s and 0.8 s; Connect inside a part only tells why not; delete
            // the middle part and connect the two parts again across the gap at 0.6 s (a Hermite
            // curve a frame apart, where the square is); undo takes each step off.
            Tracking tracked = onlyLayer(editor).getTracking();
            opened.tapText("Stabilization");
            opened.back();
            seek(opened, 400_000L);
            opened.tapText("Split");
            seek(opened, 800_000L);
            opened.tapText("Split");
            seek(opened, 600_000L);
            opened.tapText("Connect");
            assertTrue(opened.root().dump().contains("Place the playhead between two tracked parts"));
            assertEquals(3, onlyLayer(editor).getTracking().windows.size());
            opened.tapText("Delete");
            assertEquals(2, onlyLayer(editor).getTracking().windows.size());
            opened.tapText("Connect");
            Tracking connected = onlyLayer(editor).getTracking();
            assertEquals(1, connected.windows.size());
            TrackingWindow joined = (TrackingWindow) connected.windows.firstEntry().getValue();
            assertEquals(((TrackingWindow) tracked.windows.firstEntry().getValue()).anchors.size(), joined.anchors.size());
            Keyframe middle = (Keyframe) ((List) joined.anchors.get(600_000L)).get(0);
            assertEquals((80f + 0.6f * 24f) / 160f, middle.x, 0.03f);
            for (int i = 0; i < 4; i++) {
                opened.tapText("Undo");
            }
            assertEquals(tracked, onlyLayer(editor).getTracking());
            opened.back();
            opened.tapText("Undo");
            assertEquals(before, onlyLayer(editor).getTracking());
        } finally {
            opened.delete();
        }
    }

    /**
     * The same square at 30 fps (src/test/resources/media/square30.mp4): the tracked keyframes are at
     * the clip's own frame times, so the tracked text on the preview moves with the square at each
     * shown frame (at 0.45, 0.9 and 1.35 s, none of them a 40 ms multiple but 0.9 s).
     */
    @Test
    public void trackedTextFollowsTheSquareOnA30FpsClip() throws Exception {
        OpenedEditor opened = new OpenedEditor(new File("src/test/resources/media/square30.mp4").getAbsoluteFile());
        try {
            addText(opened);
            track(opened, 1_500_000L);

            // The square moves 24 px a second of the 160 px frame: 0.45 s between the seeks moves the
            // tracked text about 30 px on the preview each time (with 40 ms keys it showed untracked
            // at 0.45 and 1.35 s).
            int previous = Integer.MIN_VALUE;
            for (long positionUs : new long[]{450_000L, 900_000L, 1_350_000L}) {
                seek(opened, positionUs);
                String shown = start.PreviewOutput.describe();
                java.util.regex.Matcher at = java.util.regex.Pattern.compile("== preview text .* at=(-?\\d+),").matcher(shown);
                assertTrue(shown, at.find());
                int left = Integer.parseInt(at.group(1));
                assertTrue(previous + " then " + shown, previous == Integer.MIN_VALUE || left - previous > 15 && left - previous < 50);
                previous = left;
            }
        } finally {
            opened.delete();
        }
    }

    /**
     * A text layer added from the root toolbar, the playhead on the clip's first frame (a tap on the
     * clip), the layer selected (a tap on its clip on the layers' timeline).
     */
    private static void addText(OpenedEditor opened) throws InterruptedException {
        opened.tapText("Text");
        OpenedEditor.await(() -> !((TimelineState) opened.editor.timelineState.flow.getValue()).overlays.isEmpty());
        opened.tapOnTimeline("clip 1");
        opened.tapOnTimeline("text");
    }

    /**
     * The tracker sheet's "Object tracker" started on the selected layer, run until the tracked point
     * passes [untilUs] of the clip, and ended by back (the sheet, then the tracking).
     */
    private static LayerController track(OpenedEditor opened, long untilUs) throws InterruptedException {
        opened.tapText("Stabilization");
        opened.tapText("Object tracker");
        LayerController controller = opened.editor.getTrackingController();
        OpenedEditor.await(() -> controller.presenter != null && controller.presenter.points.get(0).positionInClipUs > untilUs);
        opened.back();
        opened.back();
        OpenedEditor.await(() -> controller.trackingJob == null || !controller.trackingJob.isActive());
        return controller;
    }

    /** A drag on the main track's clip that scrolls the playhead (at the screen's centre) to [positionUs]. */
    private static void seek(OpenedEditor opened, long positionUs) throws InterruptedException {
        PlaybackComponent editor = opened.editor;
        float pxPerSecond = ((EditorState) editor.editorState.flow.getValue()).timelineSpeedPxPerSec;
        long fromUs = ((PlaybackState) editor.playbackState.flow.getValue()).positionUs;
        float dx = (fromUs - positionUs) * pxPerSecond / 1e6f;
        float slop = android.view.ViewConfiguration.get(RuntimeEnvironment.getApplication()).getScaledTouchSlop();
        Pointer.drag(Pointer.find(opened.root(), "clip 1"), dx + Math.signum(dx) * slop, 0, false);
        OpenedEditor.idle(300);
    }

    private static Clip2 onlyLayer(PlaybackComponent editor) {
        TimelineState state = (TimelineState) editor.timelineState.flow.getValue();
        return (Clip2) ((OverlayLayer) state.overlays.get(0)).getItems().iterator().next();
    }
}
