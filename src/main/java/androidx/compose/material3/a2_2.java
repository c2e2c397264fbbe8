package androidx.compose.material3;

import app.timeline2.Keyframe;
import app.timeline2.VideoClip;
import app.tracking.Tracking;
import app.tracking.TrackingWindow;

import com.lanvavia.editor.tracking.Tracking.HermiteMergeValidation;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The tracking operation PlaybackAction applies for TrackingOperation.CONNECT (the clip and the
 * source time at the playhead; kind 1). Its body is in no file; written from
 * Tracking's merge check (validateWindowMerge: a tracked part ending before the playhead and one
 * starting after it, each with two anchors at its inner end, the same number of points) and its
 * Hermite curve (hermiteInterpolate): the two parts become one, the left's settings kept, with an
 * anchor a frame of the clip across the gap, each point's x, y, zoom and rotation on the curve from
 * the left's last anchor to the right's first, its tangents those of the anchors beside them. A
 * tracking the check refuses is handed back as it is (the toolbar shows its message instead).
 */
public final class a2_2 implements kotlin.jvm.functions.Function1 {
    public final VideoClip clip;
    public final long sourceUs;
    public final int kind;

    public a2_2(VideoClip clip, long sourceUs, int kind) {
        this.clip = clip;
        this.sourceUs = sourceUs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        Tracking tracking = (Tracking) input;
        if (tracking == null || tracking.validateWindowMerge(this.sourceUs) != HermiteMergeValidation.SUCCESS) {
            return tracking;
        }
        TreeMap windows = new TreeMap(tracking.windows);
        Long leftKey = (Long) windows.floorKey(this.sourceUs);
        Long rightKey = (Long) windows.ceilingKey(this.sourceUs);
        TrackingWindow left = (TrackingWindow) windows.get(leftKey);
        TrackingWindow right = (TrackingWindow) windows.remove(rightKey);
        long endUs = (Long) left.anchors.lastKey();
        long startUs = (Long) right.anchors.firstKey();
        long beforeUs = (Long) left.anchors.lowerKey(endUs);
        long afterUs = (Long) right.anchors.higherKey(startUs);
        List end = (List) left.anchors.get(endUs);
        List before = (List) left.anchors.get(beforeUs);
        List start = (List) right.anchors.get(startUs);
        List after = (List) right.anchors.get(afterUs);
        TreeMap anchors = new TreeMap(left.anchors);
        float gapUs = startUs - endUs;
        long stepUs = Math.max(1L, this.clip.frameDurationUs);
        for (long timeUs = endUs + stepUs; timeUs < startUs; timeUs += stepUs) {
            float t = (timeUs - endUs) / gapUs;
            List points = new ArrayList(end.size());
            for (int i = 0; i < end.size(); i++) {
                float[] p0 = components((Keyframe) end.get(i));
                float[] m0 = slope((Keyframe) before.get(i), (Keyframe) end.get(i), endUs - beforeUs);
                float[] p1 = components((Keyframe) start.get(i));
                float[] m1 = slope((Keyframe) start.get(i), (Keyframe) after.get(i), afterUs - startUs);
                float[] value = new float[4];
                for (int c = 0; c < 4; c++) {
                    value[c] = Tracking.hermiteInterpolate(p0[c], m0[c], p1[c], m1[c], t, gapUs);
                }
                points.add(new Keyframe(value[0], value[1], value[2], value[3]));
            }
            anchors.put(timeUs, points);
        }
        anchors.putAll(right.anchors);
        windows.put(leftKey, TrackingWindow.copyWith(left, anchors, null, 0.0f, false, false, false, false, 1022));
        return Tracking.copy(tracking, 0, 0, windows, 7);
    }

    private static float[] components(Keyframe keyframe) {
        return new float[]{keyframe.x, keyframe.y, keyframe.z, keyframe.rotation};
    }

    /** Each component's change a microsecond from [from] to [to], [durationUs] apart. */
    private static float[] slope(Keyframe from, Keyframe to, long durationUs) {
        float[] a = components(from);
        float[] b = components(to);
        for (int c = 0; c < 4; c++) {
            a[c] = (b[c] - a[c]) / durationUs;
        }
        return a;
    }
}
