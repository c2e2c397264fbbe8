/*
 * Turns per-time lists of tracked anchor points into one transform keyframe per time and keeps the
 * settings that shaped them. The main constructor walks every anchors entry in key order and
 * compares its points with those at the first key. From that it builds a keyframe with position,
 * scale and angle, then hands the resulting map to the filter's smoother with filterIntensity to
 * produce transforms. All fields are final; the copy methods change settings by building a new
 * window, which recomputes transforms from scratch. equals, hashCode and toString cover the
 * constructor inputs only, not the derived transforms.
 */
package app.tracking;

import t.DrawContextUtil;
import qk.k_2;
import smoothing.Smoother;
import snapshot.HashUtil;
import support.NavigableMaps;
import app.timeline2.Keyframe;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.lanvavia.editor.tracking.ui.MotionFilter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TrackingWindow {
    public final MotionFilter filter;
    public final float filterIntensity;
    public final boolean horizontal;
    /**
     * Maps a time key to the list of Keyframe points tracked at that time. The constructor uses
     * lists of one or two points, and the list at the first key is the reference that every other
     * time is measured against.
     */
    public final TreeMap<Long, Object> anchors;
    /** anchors under the name TrackingDragHandler reads. */
    public final TreeMap<Long, Object> keyframes;
    public final boolean rotation;
    public final boolean scale;
    public final boolean stabilization;
    /**
     * Smoother output. Before smoothing, each value is the keyframe built for that anchor time, or
     * null when the point count there is neither one nor two.
     */
    public final TreeMap transforms;
    public final boolean vertical;
    /**
     * Together with videoHeight, used only for the aspect ratio below. A videoHeight of 0 makes
     * that ratio infinite, or NaN when videoWidth is also 0.
     */
    public final int videoHeight;
    public final int videoWidth;

    public TrackingWindow(TreeMap anchors, int videoWidth, int videoHeight, boolean stabilization, MotionFilter filter, float filterIntensity, boolean horizontal, boolean vertical, boolean scale, boolean rotation) {
        k_2.g(anchors, "anchors");
        this.anchors = anchors;
        // Both fields hold the same map object, so a change made through either is seen through
        // both, while transforms, computed once below, does not follow it.
        this.keyframes = anchors;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.stabilization = stabilization;
        this.filter = filter;
        this.filterIntensity = filterIntensity;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.scale = scale;
        this.rotation = rotation;
        // filter is dereferenced before the loop, so a null filter throws NullPointerException
        // before any keyframe is built.
        Smoother smoother = filter.smoother;
        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(anchors.size()));
        for (Map.Entry entry : (Set<Map.Entry>) anchors.entrySet()) {
            long longValue = ((Number) entry.getKey()).longValue();
            boolean stabilize = this.stabilization;
            TreeMap anchorMap = this.anchors;
            Keyframe keyframe = null;
            // anchorMap is the non-null anchors map itself, so this fetches, through valueAt, the
            // list for the entry's own key. A null list leaves keyframe null for this time.
            List currentAnchors = anchorMap != null ? (List) NavigableMaps.valueAt(anchorMap, longValue) : null;
            Integer anchorCount = currentAnchors != null ? Integer.valueOf(currentAnchors.size()) : null;
            // Lists with zero, three or more points match neither branch and store null for that
            // time.
            if (anchorCount != null && anchorCount.intValue() == 1) {
                // A single anchor only follows the position
                Long firstKey = (Long) this.anchors.firstKey();
                if (firstKey != null) {
                    List firstAnchors = (List) NavigableMaps.valueAt(this.anchors, firstKey);
                    if (firstAnchors != null) {
                        float x = ((Keyframe) kotlin.collections.CollectionsKt.first(firstAnchors)).x;
                        float y = ((Keyframe) kotlin.collections.CollectionsKt.first(firstAnchors)).y;
                        // Each axis follows the current point only when its flag is set; otherwise
                        // it stays at the first frame's value. With both flags off, every time
                        // gets the first frame's position.
                        if (this.horizontal) {
                            x = ((Keyframe) kotlin.collections.CollectionsKt.first(currentAnchors)).x;
                        }
                        if (this.vertical) {
                            y = ((Keyframe) kotlin.collections.CollectionsKt.first(currentAnchors)).y;
                        }
                        keyframe = new Keyframe(x, y, 0.0f, 12);
                    }
                }
            } else if (anchorCount != null && anchorCount.intValue() == 2) {
                // Two anchors also give rotation and scale relative to the first frame
                Long firstKey = (Long) this.anchors.firstKey();
                List firstAnchors;
                if (firstKey != null && (firstAnchors = (List) NavigableMaps.valueAt(this.anchors, firstKey)) != null) {
                    Keyframe firstStart = (Keyframe) kotlin.collections.CollectionsKt.first(firstAnchors);
                    Keyframe firstEnd = (Keyframe) kotlin.collections.CollectionsKt.last(firstAnchors);
                    Keyframe currentStart = (Keyframe) kotlin.collections.CollectionsKt.first(currentAnchors);
                    Keyframe currentEnd = (Keyframe) kotlin.collections.CollectionsKt.last(currentAnchors);
                    float divisor = 2;
                    // Example: first-frame points (0.2, 0.4) and (0.6, 0.8) give the center (0.4,
                    // 0.6). It is kept unless horizontal or vertical switches that axis to the
                    // current midpoint.
                    float centerX = (firstStart.x + firstEnd.x) / divisor;
                    float centerY = (firstStart.y + firstEnd.y) / divisor;
                    if (this.horizontal) {
                        centerX = (currentStart.x + currentEnd.x) / divisor;
                    }
                    if (this.vertical) {
                        centerY = (currentStart.y + currentEnd.y) / divisor;
                    }
                    // x differences are multiplied by width over height so horizontal and vertical
                    // offsets are measured in the same proportion. For 1920 by 1080 the factor is
                    // about 1.778.
                    float aspect = this.videoWidth / (float) this.videoHeight;
                    float angle = 0.0f;
                    if (this.rotation) {
                        k_2.g(currentStart, "end1");
                        k_2.g(currentEnd, "end2");
                        // The current vector runs from the end point to the start point, opposite
                        // to the reference vector. Unchanged points therefore differ by 180
                        // degrees, and the added 180 cancels that.
                        float dx = (currentStart.x - currentEnd.x) * aspect;
                        float dy = currentStart.y - currentEnd.y;
                        float firstEndX = firstEnd.x;
                        float firstEndY = firstEnd.y;
                        float firstStartX = firstStart.x;
                        float firstStartY = firstStart.y;
                        float referenceDegrees = (float) Math.toDegrees(Math.atan2(firstEndY - firstStartY, (firstEndX - firstStartX) * aspect));
                        float currentDegrees = (float) Math.toDegrees(Math.atan2(dy, dx));
                        // Example: reference and current points both (0, 0.5) and (1, 0.5) give
                        // referenceDegrees 0 and currentDegrees 180. The angle is 360 without
                        // stabilization and 0 with it, both meaning no turn; stabilization flips
                        // the sign of the measured turn.
                        angle = stabilize ? (referenceDegrees - currentDegrees) + 180.0f : (currentDegrees - referenceDegrees) + 180.0f;
                    }
                    float scaleFactor = 1.0f;
                    if (this.scale) {
                        k_2.g(currentStart, "end1");
                        k_2.g(currentEnd, "end2");
                        double dxSquared = Math.pow((currentStart.x - currentEnd.x) * aspect, 2.0d);
                        double dySquared = Math.pow(currentStart.y - currentEnd.y, 2.0d);
                        float firstEndX = firstEnd.x;
                        float firstEndY = firstEnd.y;
                        float firstStartX = firstStart.x;
                        float firstStartY = firstStart.y;
                        double referenceLength = Math.sqrt(Math.pow((firstEndX - firstStartX) * aspect, 2.0d) + Math.pow(firstEndY - firstStartY, 2.0d));
                        double currentLength = Math.sqrt(dxSquared + dySquared);
                        // Scale is current length over reference length, inverted when
                        // stabilizing: a reference of 0.4 and a current of 0.2 give 0.5, or 2.0
                        // when stabilizing. Float division means coincident points give infinity
                        // or NaN instead of throwing.
                        scaleFactor = stabilize ? ((float) referenceLength) / ((float) currentLength) : ((float) currentLength) / ((float) referenceLength);
                    }
                    keyframe = new Keyframe(centerX, centerY, scaleFactor, angle);
                }
            }
            // Every anchor key gets an entry, even a null one, so the map handed to the smoother
            // has the same keys as anchors.
            linkedHashMap.put(entry.getKey(), keyframe);
        }
        // transforms is derived only here, so any change of settings needs a new instance, which
        // is what the copy methods build.
        this.transforms = smoother.smooth(new TreeMap(linkedHashMap), this.filterIntensity);
    }

    /**
     * Checks the ten constructor inputs. filter is matched with ==, and filterIntensity goes
     * through Float.compare, so two NaN values count as equal while 0.0 and -0.0 do not.
     * transforms is left out because it is derived from those inputs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TrackingWindow) {
            TrackingWindow trackingWindow = (TrackingWindow) obj;
            if (k_2.c(this.anchors, trackingWindow.anchors) && this.videoWidth == trackingWindow.videoWidth && this.videoHeight == trackingWindow.videoHeight && this.stabilization == trackingWindow.stabilization && this.filter == trackingWindow.filter && Float.compare(this.filterIntensity, trackingWindow.filterIntensity) == 0 && this.horizontal == trackingWindow.horizontal && this.vertical == trackingWindow.vertical && this.scale == trackingWindow.scale && this.rotation == trackingWindow.rotation) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the same ten inputs equals checks, in constructor order, starting from anchors'
        // hash times 31 and adding rotation's hash last; transforms is left out as in equals.
        return Boolean.hashCode(this.rotation) + HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixFloat(this.filterIntensity, (this.filter.hashCode() + HashUtil.mixBoolean(HashUtil.mixInt(this.videoHeight, HashUtil.mixInt(this.videoWidth, this.anchors.hashCode() * 31, 31), 31), 31, this.stabilization)) * 31, 31), 31, this.horizontal), 31, this.vertical), 31, this.scale);
    }

    public final String toString() {
        // Prints the constructor inputs in order; transforms is not printed.
        StringBuilder sb = new StringBuilder("TrackingWindow(anchors=");
        sb.append(this.anchors);
        sb.append(", videoWidth=");
        sb.append(this.videoWidth);
        sb.append(", videoHeight=");
        sb.append(this.videoHeight);
        sb.append(", stabilization=");
        sb.append(this.stabilization);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(", filterIntensity=");
        sb.append(this.filterIntensity);
        sb.append(", horizontal=");
        sb.append(this.horizontal);
        sb.append(", vertical=");
        sb.append(this.vertical);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", rotation=");
        return DrawContextUtil.closeWith(sb, this.rotation, ')');
    }

    public TrackingWindow(TreeMap anchors, int videoWidth, int videoHeight, boolean stabilization, boolean scale, boolean rotation, int mask) {
        // Defaults filter to MotionFilter.LOCK, filterIntensity to 0 and both axes on. Mask bit
        // 256 forces scale to true and bit 512 forces rotation to true, so mask 768 enables both
        // whatever the scale and rotation arguments say.
        this(anchors, videoWidth, videoHeight, stabilization, MotionFilter.LOCK, 0.0f, true, true, (mask & 256) != 0 ? true : scale, (mask & 512) != 0 ? true : rotation);
    }

    /** copyWith under the name TrackingDragHandler calls. */
    public static TrackingWindow copy(TrackingWindow source, TreeMap anchors, MotionFilter filter, float filterIntensity, boolean horizontal, boolean vertical, boolean scale, boolean rotation, int mask) {
        return copyWith$default(source, anchors, filter, filterIntensity, horizontal, vertical, scale, rotation, mask);
    }

    public static TrackingWindow copyWith(TrackingWindow source, TreeMap anchors, MotionFilter filter, float filterIntensity, boolean horizontal, boolean vertical, boolean scale, boolean rotation, int mask) {
        // Forwards unchanged; the mask bits are read in copyWith$default.
        return copyWith$default(source, anchors, filter, filterIntensity, horizontal, vertical, scale, rotation, mask);
    }

    /**
     * Each set mask bit keeps the source's value instead of the argument: 1 anchors, 16 filter, 32
     * filterIntensity, 64 horizontal, 128 vertical, 256 scale, 512 rotation. Width, height and
     * stabilization always come from source. Example: mask 17 keeps anchors and filter and takes
     * the other five from the arguments.
     */
    public static TrackingWindow copyWith$default(TrackingWindow source, TreeMap anchors, MotionFilter filter, float filterIntensity, boolean horizontal, boolean vertical, boolean scale, boolean rotation, int mask) {
        TreeMap newAnchors = (mask & 1) != 0 ? source.anchors : anchors;
        int newVideoWidth = source.videoWidth;
        int newVideoHeight = source.videoHeight;
        boolean newStabilization = source.stabilization;
        MotionFilter newFilter = (mask & 16) != 0 ? source.filter : filter;
        float newFilterIntensity = (mask & 32) != 0 ? source.filterIntensity : filterIntensity;
        boolean newHorizontal = (mask & 64) != 0 ? source.horizontal : horizontal;
        boolean newVertical = (mask & 128) != 0 ? source.vertical : vertical;
        boolean newScale = (mask & 256) != 0 ? source.scale : scale;
        boolean newRotation = (mask & 512) != 0 ? source.rotation : rotation;
        source.getClass();
        k_2.g(newAnchors, "anchors");
        k_2.g(newFilter, "filter");
        // A new instance is built even when every bit is set, so transforms is recomputed and
        // smoothed again.
        return new TrackingWindow(newAnchors, newVideoWidth, newVideoHeight, newStabilization, newFilter, newFilterIntensity, newHorizontal, newVertical, newScale, newRotation);
    }
}
