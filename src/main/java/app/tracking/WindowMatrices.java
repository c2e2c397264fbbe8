/*
 * Builds android.graphics.Matrix transforms that move frame content along the motion recorded in a
 * map of tracking windows. The constructor chains the windows: for each window after the first, it
 * builds a forward and an inverse matrix spanning the previous window's first-to-last keyframe
 * motion, combined with the matrix stored before it, so each stored matrix accumulates all earlier
 * windows. forwardMatrixAt and inverseMatrixAt choose the window for a time, build its motion from
 * the first keyframe to the one at that time, and combine it with the stored matrix in effect
 * then.
 */
package app.tracking;

import android.graphics.Matrix;

import kotlin.Pair;
import qk.k_2;
import support.NavigableMaps;
import app.timeline2.Keyframe;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class WindowMatrices {
    /**
     * Aspect factors for the inverse space: the longer side maps to 1 and the shorter to its
     * ratio. 1080 by 1920 gives 0.5625 and 1, 1920 by 1080 gives 1 and 0.5625, and a square frame
     * counts as landscape and gives 1 and 1.
     */
    public final float aspectScaleX;
    public final float aspectScaleY;
    /** aspectScaleX and aspectScaleY under the names VideoFrameRenderer reads. */
    public final float scaleX;
    public final float scaleY;
    /**
     * Keyed by the first transform time of each window after the first; each value holds the
     * forward motion of all earlier windows, chained. Stays empty with one window or none.
     */
    public final TreeMap forwardMatrices;
    /**
     * Reused by every forwardMatrixAt call, so a returned matrix is overwritten by the next call;
     * a caller that keeps one must copy it.
     */
    public final Matrix forwardScratch;
    public final int height;
    /**
     * Inverse counterpart of forwardMatrices, with the same keys and chaining built by
     * applyInverse.
     */
    public final TreeMap inverseMatrices;
    public final Matrix inverseScratch;
    /**
     * Reverses both the offset direction and the pivot point in applyForward and applyInverse, and
     * swaps the side on which the previous matrix is concatenated.
     */
    public final boolean mirrored;
    public final Matrix rotationScratch;
    public final Matrix spareScratch;
    public final int width;
    /**
     * Window per start key, looked up with floorValue, then ceilingValue, in the *At methods.
     */
    public final NavigableMap windows;

    public WindowMatrices(int width, int height, TreeMap windows, boolean mirrored) {
        k_2.g(windows, "windows");
        this.width = width;
        this.height = height;
        this.windows = windows;
        this.mirrored = mirrored;
        this.forwardMatrices = new TreeMap();
        this.inverseMatrices = new TreeMap();
        int index = 0;
        boolean portrait = height > width;
        float scaleX = portrait ? (float) width / height : 1.0f;
        this.aspectScaleX = scaleX;
        float scaleY = portrait ? 1.0f : (float) height / width;
        this.aspectScaleY = scaleY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // toList yields key-value pairs in ascending key order, so the entry at index minus one is
        // the window just before the current one.
        List entries = kotlin.collections.MapsKt.toList(windows);
        // Each window after the first chains onto the matrices accumulated from the windows before it
        for (Object item : entries) {
            int nextIndex = index + 1;
            Object previousInverse = null;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair pair = (Pair) item;
            // The first window has nothing before it and adds no matrix.
            if (index > 0) {
                Long startKey = (Long) NavigableMaps.firstKeyOrNull(((TrackingWindow) pair.getSecond()).transforms);
                if (startKey != null) {
                    Keyframe keyframe = (Keyframe) ((TrackingWindow) pair.getSecond()).transforms.get(startKey);
                    // The decrement only serves the lookup of the previous window. index is reset
                    // to nextIndex at the end of each pass, so the loop still visits every entry
                    // once.
                    index--;
                    TreeMap treeMap = ((TrackingWindow) ((Pair) entries.get(index)).getSecond()).transforms;
                    k_2.g(treeMap, "<this>");
                    Long lastKey = (Long) (treeMap.isEmpty() ? null : treeMap.lastKey());
                    if (lastKey != null) {
                        long lastTime = lastKey;
                        if (keyframe != null && treeMap != null) {
                            Long firstKey = (Long) NavigableMaps.firstKeyOrNull(treeMap);
                            if (firstKey != null) {
                                Keyframe keyframe2 = (Keyframe) NavigableMaps.valueAt(treeMap, firstKey);
                                if (keyframe2 != null) {
                                    Keyframe keyframe3 = (Keyframe) NavigableMaps.valueAt(treeMap, lastTime);
                                    if (keyframe3 != null) {
                                        // Spans the previous window's first-to-last keyframe
                                        // motion and is combined with the forward matrix under the
                                        // highest key stored so far, which carries the windows
                                        // before that one.
                                        Matrix matrix = new Matrix();
                                        int matrixWidth = this.width;
                                        int matrixHeight = this.height;
                                        TreeMap forward = this.forwardMatrices;
                                        k_2.g(forward, "<this>");
                                        Object lastForwardKey;
                                        Object previousForward;
                                        if (!forward.isEmpty() && (lastForwardKey = forward.lastKey()) != null) {
                                            previousForward = forward.get(lastForwardKey);
                                        } else {
                                            previousForward = null;
                                        }
                                        applyForward(matrix, keyframe2, keyframe3, matrixWidth, matrixHeight, (Matrix) previousForward);
                                        // Stored under the current window's first transform time,
                                        // so lookups at or after that time pick up all motion
                                        // before this window.
                                        this.forwardMatrices.put(startKey, matrix);
                                        Matrix matrix2 = new Matrix();
                                        TreeMap inverse = this.inverseMatrices;
                                        k_2.g(inverse, "<this>");
                                        if (!inverse.isEmpty()) {
                                            Object lastInverseKey = inverse.lastKey();
                                            if (lastInverseKey != null) {
                                                previousInverse = inverse.get(lastInverseKey);
                                            }
                                        }
                                        applyInverse(matrix2, keyframe2, keyframe3, (Matrix) previousInverse);
                                        // Built and stored the same way as the forward matrix,
                                        // under the same key.
                                        this.inverseMatrices.put(startKey, matrix2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            index = nextIndex;
        }
        this.forwardScratch = new Matrix();
        this.rotationScratch = new Matrix();
        this.inverseScratch = new Matrix();
        this.spareScratch = new Matrix();
    }

    /**
     * Pixel positions are normalized coordinates times width and height. Unmirrored, the matrix
     * scales and rotates about the reference point, then shifts by current minus reference, taking
     * the reference point to the current one: reference (0.5, 0.5) and current (0.6, 0.5) on 1000
     * by 500 shift by (100, 0) at scale 1 and angle 0. Mirrored, it pivots on the current point
     * and shifts back to the reference. previous runs before this step unless mirrored, when it
     * runs after.
     */
    public final void applyForward(Matrix matrix, Keyframe keyframe, Keyframe keyframe2, int width, int height, Matrix previous) {
        float referenceX = width * keyframe.x;
        float referenceY = height * keyframe.y;
        float currentX = keyframe2.x * width;
        float currentY = keyframe2.y * height;
        boolean mirrored = this.mirrored;
        float dx = mirrored ? referenceX - currentX : currentX - referenceX;
        float dy = mirrored ? referenceY - currentY : currentY - referenceY;
        float scale = keyframe2.scale;
        float angle = keyframe2.angle;
        if (mirrored) {
            matrix.postScale(scale, scale, currentX, currentY);
        } else {
            matrix.postScale(scale, scale, referenceX, referenceY);
        }
        if (mirrored) {
            matrix.postRotate(angle, currentX, currentY);
        } else {
            matrix.postRotate(angle, referenceX, referenceY);
        }
        matrix.postTranslate(dx, dy);
        if (mirrored) {
            if (previous != null) {
                matrix.postConcat(previous);
            }
        } else if (previous != null) {
            matrix.preConcat(previous);
        }
    }

    /**
     * Shifts back by the offset first, then scales by 1 / scale and rotates about the pivot. With
     * y flipped, the same angle turns the opposite way from applyForward, and a scale of 0 makes 1
     * / scale infinite. previous runs after this step unless mirrored, the reverse of
     * applyForward's order.
     */
    public final void applyInverse(Matrix matrix, Keyframe keyframe, Keyframe keyframe2, Matrix previous) {
        float keyframeX = keyframe.x;
        float scaleX = this.aspectScaleX;
        float referenceX = keyframeX * scaleX;
        // y is flipped as 1 - y and both axes use the aspect factors; on 1080 by 1920, x 0.5
        // becomes 0.28125 and y 0.25 becomes 0.75.
        float referenceY = (1.0f - keyframe.y) * this.aspectScaleY;
        float currentX = keyframe2.x * scaleX;
        float currentY = (1.0f - keyframe2.y) * this.aspectScaleY;
        boolean mirrored = this.mirrored;
        float dx = mirrored ? referenceX - currentX : currentX - referenceX;
        float dy = mirrored ? referenceY - currentY : currentY - referenceY;
        float inverseScale = 1.0f / keyframe2.scale;
        float angle = keyframe2.angle;
        matrix.postTranslate(-dx, -dy);
        if (mirrored) {
            matrix.postScale(inverseScale, inverseScale, currentX, currentY);
        } else {
            matrix.postScale(inverseScale, inverseScale, referenceX, referenceY);
        }
        if (mirrored) {
            matrix.postRotate(angle, currentX, currentY);
        } else {
            matrix.postRotate(angle, referenceX, referenceY);
        }
        if (mirrored) {
            if (previous != null) {
                matrix.preConcat(previous);
            }
        } else if (previous != null) {
            matrix.postConcat(previous);
        }
    }

    /**
     * previous is the stored matrix found by floorValue for time, null when none applies. The
     * window comes from floorValue, or from ceilingValue when that gives null. If any later lookup
     * gives null, the result is identity and previous is not applied.
     */
    public final Matrix forwardMatrixAt(long time) {
        Matrix previous = (Matrix) NavigableMaps.floorValue(this.forwardMatrices, time);
        Matrix scratch = this.forwardScratch;
        // Clears the previous call's result before it is rebuilt in the same object.
        scratch.reset();
        Long key = time;
        NavigableMap windows = this.windows;
        TrackingWindow window = (TrackingWindow) NavigableMaps.floorValue(windows, key);
        if (window == null) {
            window = (TrackingWindow) NavigableMaps.ceilingValue(windows, time);
        }
        if (window != null) {
            TreeMap transforms = window.transforms;
            if (transforms != null) {
                Long firstKey = (Long) NavigableMaps.firstKeyOrNull(transforms);
                if (firstKey != null) {
                    Keyframe reference = (Keyframe) NavigableMaps.valueAt(transforms, firstKey);
                    if (reference != null) {
                        Keyframe current = (Keyframe) NavigableMaps.valueAt(transforms, time);
                        if (current != null) {
                            applyForward(scratch, reference, current, this.width, this.height, previous);
                        }
                    }
                }
            }
        }
        return scratch;
    }

    /**
     * Works like forwardMatrixAt but with inverseMatrices, inverseScratch and applyInverse; the
     * same lookups and identity fallback apply.
     */
    public final Matrix inverseMatrixAt(long time) {
        Matrix previous = (Matrix) NavigableMaps.floorValue(this.inverseMatrices, time);
        Matrix scratch = this.inverseScratch;
        scratch.reset();
        Long key = time;
        NavigableMap windows = this.windows;
        TrackingWindow window = (TrackingWindow) NavigableMaps.floorValue(windows, key);
        if (window == null) {
            window = (TrackingWindow) NavigableMaps.ceilingValue(windows, time);
        }
        if (window != null) {
            TreeMap transforms = window.transforms;
            if (transforms != null) {
                Long firstKey = (Long) NavigableMaps.firstKeyOrNull(transforms);
                if (firstKey != null) {
                    Keyframe reference = (Keyframe) NavigableMaps.valueAt(transforms, firstKey);
                    if (reference != null) {
                        Keyframe current = (Keyframe) NavigableMaps.valueAt(transforms, time);
                        if (current != null) {
                            applyInverse(scratch, reference, current, previous);
                        }
                    }
                }
            }
        }
        return scratch;
    }

    /** forwardMatrixAt under the name the renderers call. */
    public final Matrix getForwardMatrix(long time) {
        return forwardMatrixAt(time);
    }

    /** forwardMatrixAt under the name the overlay views call. */
    public final Matrix matrixAt(long time) {
        return forwardMatrixAt(time);
    }

    /** inverseMatrixAt under the name the renderers call. */
    public final Matrix getInverseMatrix(long time) {
        return inverseMatrixAt(time);
    }
}
