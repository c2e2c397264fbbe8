/*
 * Handles one step of a transform gesture on the tracking editor's preview. It rescales and shifts
 * the view, then, if the gesture panned, moves the selected tracking point in keyframes of the
 * window under the playback position. The first three arguments are the centroid, pan and zoom
 * factor. Scale and offset live in state objects shared with DragGestureHandler, which creates
 * this handler. The pan becomes a displacement scaled by view size, zoom and clip aspect. The
 * tracking state's move mode then picks which keyframes receive it. Each edit replaces the window
 * and publishes the tracking through LayerController.setTracking.
 */
package app.editor;

import app.timeline2.VideoClip;
import app.tracking.LayerController;
import app.tracking.Tracking;
import app.tracking.TrackingState;
import app.tracking.TrackingWindow;
import app.video.VideoView;

import editor.state.PlaybackComponent;
import editor.state.PlaybackState;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;

import app.core.b6_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class TrackingDragHandler implements kotlin.jvm.functions.Function4 {
    public final PlaybackComponent component;
    public final float viewSize;
    public final SnapshotMutableFloatStateImpl scaleState;
    public final MutableState offsetState;

    public TrackingDragHandler(PlaybackComponent component, float viewSize, SnapshotMutableFloatStateImpl scaleState, MutableState offsetState) {
        this.component = component;
        this.viewSize = viewSize;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        o1.c_2 centroid = (o1.c_2) obj;
        o1.c_2 pan = (o1.c_2) obj2;
        float zoom = (Float) obj3;
        ((Float) obj4).getClass();
        SnapshotMutableFloatStateImpl scaleState = this.scaleState;
        float oldScale = scaleState.g();
        // The zoom factor multiplies the current scale, and b6_2.e is given the bounds 0.5 and
        // 3.0; for example, scale 1.2 with zoom 1.5 asks for 1.8.
        float newScale = b6_2.e(zoom * oldScale, 0.5F, 3.0F);
        float weight = 1.0F;
        // ratio is the scale change actually kept, not the raw zoom, so the offset follows the
        // stored scale. A zero old scale gives 1 instead of an infinite or NaN ratio.
        float ratio = oldScale == 0.0F ? 1.0F : newScale / oldScale;
        MutableState offsetState = this.offsetState;
        // zoom around the centroid, then apply the pan
        long zoomed = o1.c_2.h(((o1.c_2) offsetState.getValue()).a,
                o1.c_2.i(1.0F - ratio, o1.c_2.g(centroid.a, ((o1.c_2) offsetState.getValue()).a)));
        // pan.a is the packed long decoded below: its high 32 bits give the horizontal float and
        // its low 32 bits the vertical one.
        long panOffset = pan.a;
        long moved = o1.c_2.h(zoomed, panOffset);
        offsetState.setValue(new o1.c_2(moved));
        scaleState.h(newScale);
        // span stays 0 except in the weighted mode, where it becomes the distance from the
        // window's first keyframe to the current one.
        long span = 0L;
        if (!o1.c_2.c(panOffset, 0L)) {
            // the pan also moves the selected point, in smaller steps the further in it is zoomed
            float step = b6_2.e(0.1F / newScale, 0.01F, 0.25F);
            LayerController bannerHost = this.component.getBannerHost();
            float panX = Float.intBitsToFloat((int) (panOffset >> 32));
            float viewSize = this.viewSize;
            // Dividing by viewSize makes the move a fraction of the view; for example, a pan of 50
            // in a view of 500 at step 0.1 gives dx = 50 / 500 * 0.1 = 0.01.
            float dx = panX / viewSize * step;
            float dy = Float.intBitsToFloat((int) (panOffset & 0xffffffffL)) / viewSize * step;
            VideoView videoView = bannerHost.videoView;
            app.state.StateValue state = bannerHost.store;
            // The clip comes from the editor's playback state. With no clip loaded, the whole
            // point edit is skipped and only the view changes.
            VideoClip clip = ((PlaybackState) ((MutableStateFlow) bannerHost.editor.playbackState.a).getValue()).clip;
            if (clip != null) {
                // A 1920 by 1080 clip gives an aspect of about 1.78, so dx is divided by 1.78. A
                // 1080 by 1920 clip gives 0.5625, so dy is multiplied by it. A square clip keeps
                // both values.
                float aspect = (float) clip.width / clip.height;
                if (aspect > 1.0F) {
                    dx /= aspect;
                }
                if (aspect < 1.0F) {
                    dy *= aspect;
                }
                MutableStateFlow stateFlow = (MutableStateFlow) state.a;
                MutableStateFlow stateFlow2 = (MutableStateFlow) state.a;
                int ordinal = ((TrackingState) stateFlow.getValue()).moveMode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // earlier keyframes are weighted by their distance from the window start, the rest move fully
                        long position = ((Number) ((MutableStateFlow) videoView.getPositionInMainClipUs()).getValue()).longValue();
                        // Without a selected point, a tracking, a window at or before the
                        // position, or a keyframe at or before it, the branch ends with no change.
                        Integer selected = ((TrackingState) stateFlow2.getValue()).selectedPointIndex;
                        if (selected != null) {
                            int pointIndex = selected;
                            Tracking tracking = ((TrackingState) stateFlow2.getValue()).tracking;
                            if (tracking != null) {
                                TreeMap windows = tracking.windows;
                                // floorEntry picks the window with the greatest start key at or
                                // before the position. A position before every window yields null.
                                Map.Entry entry = windows.floorEntry(position);
                                if (entry != null) {
                                    TrackingWindow window = (TrackingWindow) entry.getValue();
                                    if (window != null) {
                                        TreeMap keyframes = window.keyframes;
                                        Long first = (Long) keyframes.firstKey();
                                        Long current = (Long) keyframes.floorKey(position);
                                        if (current != null) {
                                            long currentKey = current;
                                            qk.k_2.d(first);
                                            // Worked case: a first key of 1,000,000 and a current
                                            // key of 3,000,000 give a span of 2,000,000. A
                                            // keyframe at 2,000,000 then gets weight 0.5 and the
                                            // first keyframe weight 0, while the current keyframe
                                            // and later ones keep weight 1.
                                            long length = currentKey - first;
                                            if (length >= 0L) {
                                                span = length;
                                            }
                                            for (Map.Entry keyframe : (Set<Map.Entry>) keyframes.entrySet()) {
                                                long key = ((Number) keyframe.getKey()).longValue();
                                                List points = (List) keyframe.getValue();
                                                // Only keyframes strictly before the current one are
                                                // weighted; the current one and all after it keep
                                                // the default weight 1.
                                                if (key <= currentKey && key != currentKey) {
                                                    if (span == 0L) {
                                                        weight = 0.0F;
                                                    } else {
                                                        weight = b6_2.e((float) (key - first) / span, 0.0F, 1.0F);
                                                    }
                                                }
                                                // A zero weight leaves that keyframe's points as
                                                // they are.
                                                if (weight != 0.0F) {
                                                    // Putting a key that already exists only replaces
                                                    // its value, which TreeMap does not count as a
                                                    // structural change, so the entrySet iteration keeps
                                                    // going.
                                                    keyframes.put(key, LayerController.offsetPoints(dx * weight, weight * dy, pointIndex, points));
                                                }
                                                weight = 1.0F;
                                            }
                                            // The keyframe map was edited in place. The window
                                            // entry is then replaced, under the same start key, by
                                            // a TrackingWindow.copy built from that map.
                                            windows.replace(entry.getKey(),
                                                    TrackingWindow.copy(window, window.keyframes, null, 0.0F, false, false, false, false, 1022));
                                            LayerController.setTracking(bannerHost, tracking);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // the current keyframe and all later ones move
                        long position2 = ((Number) ((MutableStateFlow) videoView.getPositionInMainClipUs()).getValue()).longValue();
                        Integer selected2 = ((TrackingState) stateFlow2.getValue()).selectedPointIndex;
                        if (selected2 != null) {
                            int pointIndex2 = selected2;
                            Tracking tracking2 = ((TrackingState) stateFlow2.getValue()).tracking;
                            if (tracking2 != null) {
                                TreeMap windows2 = tracking2.windows;
                                Map.Entry entry2 = windows2.floorEntry(position2);
                                if (entry2 != null) {
                                    TrackingWindow window2 = (TrackingWindow) entry2.getValue();
                                    if (window2 != null) {
                                        TreeMap keyframes2 = window2.keyframes;
                                        Long current2 = (Long) keyframes2.floorKey(position2);
                                        if (current2 != null) {
                                            // ceilingEntry of an existing key returns that key's
                                            // own entry, so the walk starts at the current
                                            // keyframe and follows higherEntry to the last one.
                                            // Each step looks up by key, so replacing values along
                                            // the way does not disturb it.
                                            for (Map.Entry keyframe2 = keyframes2.ceilingEntry(current2); keyframe2 != null; keyframe2 = keyframes2.higherEntry(keyframe2.getKey())) {
                                                Object points2 = keyframe2.getValue();
                                                qk.k_2.f(points2, "<get-value>(...)");
                                                ArrayList list = LayerController.offsetPoints(dx, dy, pointIndex2, (List) points2);
                                                keyframes2.put(keyframe2.getKey(), list);
                                            }
                                            windows2.replace(entry2.getKey(),
                                                    TrackingWindow.copy(window2, window2.keyframes, null, 0.0F, false, false, false, false, 1022));
                                            LayerController.setTracking(bannerHost, tracking2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // only the current keyframe moves
                    long position3 = ((Number) ((MutableStateFlow) videoView.getPositionInMainClipUs()).getValue()).longValue();
                    Integer selected3 = ((TrackingState) stateFlow2.getValue()).selectedPointIndex;
                    if (selected3 != null) {
                        int pointIndex3 = selected3;
                        Tracking tracking3 = ((TrackingState) stateFlow2.getValue()).tracking;
                        if (tracking3 != null) {
                            TreeMap windows3 = tracking3.windows;
                            Map.Entry entry3 = windows3.floorEntry(position3);
                            if (entry3 != null) {
                                TrackingWindow window3 = (TrackingWindow) entry3.getValue();
                                if (window3 != null) {
                                    TreeMap keyframes3 = window3.keyframes;
                                    Map.Entry keyframe3 = keyframes3.floorEntry(position3);
                                    if (keyframe3 != null) {
                                        Object key3 = keyframe3.getKey();
                                        Object points3 = keyframe3.getValue();
                                        qk.k_2.f(points3, "<get-value>(...)");
                                        keyframes3.put(key3, LayerController.offsetPoints(dx, dy, pointIndex3, (List) points3));
                                        windows3.replace(entry3.getKey(),
                                                TrackingWindow.copy(window3, window3.keyframes, null, 0.0F, false, false, false, false, 1022));
                                        LayerController.setTracking(bannerHost, tracking3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Unit is returned on every path, whether or not any keyframe changed.
        return ak.y_2.a;
    }
}
