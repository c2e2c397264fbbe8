/*
 * Holds the tracking result for a video of a given size as windows, a TreeMap from window start
 * position to TrackingWindow. Each window maps anchor positions to lists of points and also
 * carries transforms. getWindow, getPoints, getTransform, containsPosition and forEachWindow all
 * look things up through TreeMapLookup on that map. splitTracking, trimWindows and deepCopy leave
 * the source map alone: they build a new outer TreeMap, rework the windows in it with splitWindow,
 * and wrap it through copy. copy reruns the constructor, which builds a new WindowMatrices index.
 * validateWindowMerge reports why two neighbouring windows could or could not be joined.
 */
package app.tracking;

import com.lanvavia.editor.tracking.Tracking.HermiteMergeValidation;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.support.TreeMapLookup;
import app.timeline.TimelineRangeDrawer;
import app.timeline2.Keyframe;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class Tracking {
    public final int videoWidth;
    public final int videoHeight;
    public final boolean stabilize;
    public final TreeMap windows;
    /**
     * Built by the constructor from the same dimensions, window map and flag. It is not part of
     * equals, hashCode or toString.
     */
    public final WindowMatrices index;
    // The same four values under the names the keyframe reducer reads.
    public final int width;
    public final int height;
    public final TreeMap keyframes;
    public final boolean visible;

    /**
     * Starts with an empty window map.
     */
    public Tracking(int videoWidth, int videoHeight, boolean stabilize) {
        this(videoWidth, videoHeight, new TreeMap(), stabilize);
    }

    public Tracking(int videoWidth, int videoHeight, TreeMap windows, boolean stabilize) {
        Intrinsics.checkNotNullParameter(windows, "windows");
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.stabilize = stabilize;
        this.windows = windows;
        this.width = videoWidth;
        this.height = videoHeight;
        this.keyframes = windows;
        this.visible = stabilize;
        this.index = new WindowMatrices(videoWidth, videoHeight, windows, stabilize);
    }

    /**
     * Bit 1 keeps the source width, bit 2 the height, and bit 8 the window map. stabilize has no
     * parameter and always comes from the source. Mask 7, used by every caller here, keeps width
     * and height and takes the windows argument, so copy(t, 0, 0, w, 7) gives t's size with map w.
     */
    public static Tracking copy(Tracking tracking, int videoWidth, int videoHeight, TreeMap windows, int mask) {
        if ((mask & 1) != 0) videoWidth = tracking.videoWidth;
        if ((mask & 2) != 0) videoHeight = tracking.videoHeight;
        boolean stabilize = tracking.stabilize;
        if ((mask & 8) != 0) windows = tracking.windows;
        tracking.getClass();
        Intrinsics.checkNotNullParameter(windows, "windows");
        return new Tracking(videoWidth, videoHeight, windows, stabilize);
    }

    public static Tracking copy$default(Tracking tracking, int videoWidth, int videoHeight, TreeMap windows, int mask) {
        return copy(tracking, videoWidth, videoHeight, windows, mask);
    }

    // ==================== interpolation ====================

    public static float hermiteInterpolate(float startValue, float startTangent, float endValue, float endTangent, float deltaTime, float deltaTimePlus1) {
        float deltaTime2 = deltaTime * deltaTime;
        float deltaTime3 = deltaTime2 * deltaTime;
        float deltaTime2x3 = 3.0f * deltaTime2;
        return (deltaTime3 - deltaTime2) * endTangent * deltaTimePlus1
                + ((-2.0f * deltaTime3 + deltaTime2x3) * endValue
                + ((deltaTime3 - 2.0f * deltaTime2 + deltaTime) * startTangent * deltaTimePlus1
                + (deltaTime3 * 2.0f - deltaTime2x3 + 1.0f) * startValue));
    }

    // ==================== window adjustments and split ====================

    public static void splitWindow(TreeMap windows, long position, boolean skipRight, boolean skipLeft) {
        TrackingWindow window = (TrackingWindow) TreeMapLookup.findAt(windows, position);
        if (window != null) {
            TreeMap anchors = window.anchors;
            // only split window if desired position is inside the anchors of the window
            Long windowStartJ = (Long) windows.floorKey(position);
            // lastKey and firstKey throw NoSuchElementException if the found window has no
            // anchors.
            if (windowStartJ != null && ((Number)anchors.lastKey()).longValue() > position && ((Number)anchors.firstKey()).longValue() < position) {
                windows.remove(windowStartJ);
                Long anchorIndexLessOrEqualJ = (Long) anchors.floorKey(position);
                if (anchorIndexLessOrEqualJ != null) {
                    long subWindow2StartJ = anchorIndexLessOrEqualJ.longValue();
                    TreeMap subAnchors1 = new TreeMap();
                    TreeMap subAnchors2 = new TreeMap();

                    // the anchor at the split point goes into both halves
                    for (Map.Entry entry : (Set<Map.Entry>) anchors.entrySet()) {
                        long index = ((Number)entry.getKey()).longValue();
                        List points = (List) entry.getValue();
                        if (index < subWindow2StartJ) {
                            subAnchors1.put(index, points);
                        } else if (index == subWindow2StartJ) {
                            // Both halves hold the same List object for the shared anchor, not
                            // copies of it.
                            subAnchors1.put(index, points);
                            subAnchors2.put(index, points);
                        } else {
                            subAnchors2.put(index, points);
                        }
                    }
                    TrackingWindow subWindow1 = TrackingWindow.copyWith(window, subAnchors1, null, 0.0f, false, false, false, false, 1022);
                    TrackingWindow subWindow2 = TrackingWindow.copyWith(window, subAnchors2, null, 0.0f, false, false, false, false, 1022);
                    // Window which will end at position
                    if (!skipLeft) { windows.put(windowStartJ, subWindow1); }
                    // Window which will start at position
                    if (!skipRight) { windows.put(subWindow2StartJ, subWindow2); }
                }
            }
        }
    }

    /**
     * Works on a copy of the outer map, so _this keeps its windows. With flags bit 4 clear,
     * skipLeft is set and everything before the cut is dropped; with bit 4 set, both halves stay.
     * trimWindows passes 2, so the left half goes: anchors 0, 10, 20, 30 cut at 15 leave one
     * window {10, 20, 30}.
     */
    public static Tracking splitTracking(Tracking _this, long position, int flags) {
        boolean interpolateBoundaryPoints2 = (flags & 4) == 0;
        _this.getClass();
        TreeMap windows2 = new TreeMap(_this.windows);
        splitWindow(windows2, position, false, interpolateBoundaryPoints2);
        return Tracking.copy(_this, 0, 0, windows2, 7);
    }

    /**
     * Unlike splitTracking, this changes the given map in place. With flags bit 4 clear, skipRight
     * is set and the part after the cut is dropped. trimWindows passes 8, which keeps only anchors
     * up to the last one at or before position.
     */
    public static void splitWindowAt(TreeMap windows, long position, int flags) {
        boolean interpolateBoundaryPoints = (flags & 4) == 0;
        splitWindow(windows, position, interpolateBoundaryPoints, false);
    }

    /**
     * Each window gets a fresh anchor TreeMap, so adding or removing anchors in one copy does not
     * reach the other. The point lists inside are the same objects, because the TreeMap copy
     * constructor copies references only.
     */
    public final Tracking deepCopy() {
        TreeMap windows2 = new TreeMap();
        for (Map.Entry entry : (Set<Map.Entry>) windows.entrySet()) {
            long windowStartJ = ((Number)entry.getKey()).longValue();
            TrackingWindow window = (TrackingWindow)entry.getValue();
            TreeMap anchors = new TreeMap(window.anchors);
            TrackingWindow newWindow = TrackingWindow.copyWith(window, anchors, null, 0.0f, false, false, false, false, 1022);
            windows2.put(windowStartJ, newWindow);
        }
        return Tracking.copy(this, 0, 0, windows2, 7);
    }

    // ==================== access the TrackingWindow that contains exact frame ====================

    public final TrackingWindow getWindow(long position) {
        return (TrackingWindow) TreeMapLookup.findAt(windows, position);
    }

    /**
     * Calls callback for the window found at from, or failing that the one
     * TreeMapLookup.findCeiling returns, and then for each following window. The loop stops once a
     * window's first anchor lies after to, so to is inclusive. Each step finds the next window
     * with TreeMapLookup.findHigher, keyed by the current window's first anchor position.
     */
    public final void forEachWindow(long from, long to, TimelineRangeDrawer callback) {
        Long windowStartI = from;
        TreeMap windows = this.windows;
        // window containing from, else the first window after it
        TrackingWindow window = (TrackingWindow) TreeMapLookup.findAt(windows, windowStartI);
        if (window == null)
            window = (TrackingWindow) TreeMapLookup.findCeiling(windows, from);
        while (window != null && ((Number)window.anchors.firstKey()).longValue() <= to) {
            callback.invoke(window);
            window = (TrackingWindow) TreeMapLookup.findHigher(windows, ((Long)window.anchors.firstKey()));
        }
    }

    /**
     * Tries the window found at timestamp first and returns its point list if
     * TreeMapLookup.valueAt yields one; otherwise it asks the window from findCeiling. Returns
     * null when neither yields a list. getTransform follows the same two-step order over
     * transforms.
     */
    public final List getPoints(long timestamp) {
        Long longValue = timestamp;

        TreeMap treeMap = windows;

        TrackingWindow left = (TrackingWindow) TreeMapLookup.findAt(treeMap, longValue);
        TrackingWindow right = (TrackingWindow) TreeMapLookup.findCeiling(treeMap, timestamp);

        List leftPoints = (left != null && left.anchors != null)
                ? (List) TreeMapLookup.valueAt(left.anchors, timestamp)
                : null;
        if (leftPoints != null) return leftPoints;
        List rightPoints = (right != null && right.anchors != null)
                ? (List) TreeMapLookup.valueAt(right.anchors, timestamp)
                : null;
        return rightPoints;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares only the four constructor values; index and the alias fields follow from them.
        // hashCode uses the same set.
        if (this != other) {
            if (other instanceof Tracking) {
                Tracking tracking = (Tracking) other;
                if (videoWidth == tracking.videoWidth && videoHeight == tracking.videoHeight
                        && stabilize == tracking.stabilize && Intrinsics.areEqual(windows, tracking.windows)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Keyframe getTransform(long timestamp) {
        Long longValue = timestamp;

        TreeMap map = this.windows;

        TrackingWindow left = (TrackingWindow) TreeMapLookup.findAt(map, longValue);
        TrackingWindow right = (TrackingWindow) TreeMapLookup.findCeiling(map, timestamp);

        Keyframe leftTransform = (left != null && left.transforms != null)
                ? (Keyframe) TreeMapLookup.valueAt(left.transforms, timestamp)
                : null;
        if (leftTransform != null) return leftTransform;
        Keyframe rightTransform = (right != null && right.transforms != null)
                ? (Keyframe) TreeMapLookup.valueAt(right.transforms, timestamp)
                : null;
        return rightTransform;
    }

    /**
     * True only when position lies within the found window's first and last anchor, both ends
     * included.
     */
    public final boolean containsPosition(long position) {
        TreeMap windows = this.windows;
        TrackingWindow window = (TrackingWindow) TreeMapLookup.findAt(windows, position);
        if (window != null) {
            TreeMap anchors = window.anchors;
            long first = ((Number)anchors.firstKey()).longValue();
            return position <= ((Number)anchors.lastKey()).longValue() && position >= first;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(videoWidth) * 31;
        int combined = HashUtil.combineBoolean(HashUtil.combineInt(videoHeight, hash, 31), 31, stabilize);
        return windows.hashCode() + combined;
    }

    /**
     * First cuts at startUs on a copy, dropping the left half, then cuts that copy's map in place
     * at endUs, dropping the right half; this instance is left as it was. Example: anchors 0, 10,
     * 20, 30 with range 15..25 leave one window {10, 20} keyed at 10, which passes the filter
     * below.
     */
    public final Tracking trimWindows(long startUs, long endUs) {
        Tracking trimmed = Tracking.splitTracking(this, startUs, 2);

        TreeMap windows = trimmed.windows;
        Tracking.splitWindowAt(windows, endUs, 8);
        Iterator iterator = windows.entrySet().iterator();

        // drop windows outside the range or with fewer than two anchors
        while(iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            Map.Entry<Long, TrackingWindow> entry = (Map.Entry)next;
            TrackingWindow window = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(window, "<get-value>(...)");
            TreeMap anchors = window.anchors;
            if (((Number)anchors.lastKey()).longValue() < startUs
                    || ((Number)anchors.firstKey()).longValue() > endUs
                    || anchors.size() < 2) {
                iterator.remove();
            }
        }
        return trimmed;
    }

    /**
     * Checks whether the windows on both sides of the position can be merged.
     * @return the validation result
     */
    public final HermiteMergeValidation validateWindowMerge(long windowBreakJ) {
        TreeMap windows2 = new TreeMap(this.windows);
        // must have left window
        Long lWindowStartU = (Long) windows2.floorKey(windowBreakJ);
        if (lWindowStartU == null) {
            return HermiteMergeValidation.NO_LEFT_WINDOW;
        }

        // must have right window
        Long rWindowStartU = (Long) windows2.ceilingKey(windowBreakJ);
        if (rWindowStartU == null) {
            return HermiteMergeValidation.NO_RIGHT_WINDOW;
        }
        TrackingWindow lWindow = (TrackingWindow) windows2.get(lWindowStartU);
        if (lWindow == null) {
            return HermiteMergeValidation.LEFT_WINDOW_NOT_FOUND;
        }
        TreeMap anchors1 = lWindow.anchors;
        TrackingWindow rWindow = (TrackingWindow)windows2.get(rWindowStartU);
        // left window must not reach past the position
        if (((Number)anchors1.lastKey()).longValue() > windowBreakJ) {
            return HermiteMergeValidation.POSITION_INSIDE_ONE_WINDOW;
        }

        if (rWindow == null) {
            return HermiteMergeValidation.RIGHT_WINDOW_NOT_FOUND;
        }
        TreeMap anchors2 = rWindow.anchors;

        // left window's last anchor must come before right window's first anchor
        Long cAnchorIndexU = (Long) anchors1.lastKey();
        if (cAnchorIndexU >= (Long) anchors2.firstKey()) {
            return HermiteMergeValidation.WINDOWS_OVERLAP_OR_UNORDERED;
        }
        // left window needs a second-to-last anchor
        Long pAnchorIndexU = (Long) anchors1.lowerKey(cAnchorIndexU);
        if (pAnchorIndexU == null) {
            return HermiteMergeValidation.LEFT_NEEDS_AT_LEAST_2_KEYS;
        }
        // right window needs a second anchor
        Long ncAnchorIndexU = (Long) anchors2.higherKey((Long)anchors2.firstKey());
        if (ncAnchorIndexU == null) {
            return HermiteMergeValidation.RIGHT_NEEDS_AT_LEAST_2_KEYS;
        }
        List lastPoints = (List)anchors1.get(cAnchorIndexU);
        if (lastPoints == null) {
            return HermiteMergeValidation.MISSING_LEFT_LAST_ANCHOR;
        }
        List prevPoints = (List)anchors1.get(pAnchorIndexU);
        if (prevPoints == null) {
            return HermiteMergeValidation.MISSING_LEFT_PREV_ANCHOR;
        }
        List firstPoints = (List)anchors2.get((Long)anchors2.firstKey());
        if (firstPoints == null) {
            return HermiteMergeValidation.MISSING_RIGHT_FIRST_ANCHOR;
        }
        List nextPoints = (List)anchors2.get(ncAnchorIndexU);
        if (nextPoints == null) {
            return HermiteMergeValidation.MISSING_RIGHT_NEXT_ANCHOR;
        }
        // all four boundary anchors need the same number of points
        if (lastPoints.size() != prevPoints.size() || firstPoints.size() != nextPoints.size() || lastPoints.size() != firstPoints.size()) {
            return HermiteMergeValidation.POINTS_COUNT_MISMATCH;
        }
        return HermiteMergeValidation.SUCCESS;
    }

    @Override
    public final String toString() {
        return "Tracking(videoWidth=" + videoWidth + ", videoHeight=" + videoHeight + ", stabilize=" + stabilize
                + ", windows=" + windows + ")";
    }
}
