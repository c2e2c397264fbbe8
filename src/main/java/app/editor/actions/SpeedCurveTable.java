/*
 * Converts between playback speed and a point on a linear 0-to-1 scale, and draws speed curves as
 * smooth paths. SEGMENTS splits speeds 0.1 to 10 into four pieces laid from fraction 1 down to 0,
 * each interpolated in log10 space, with speed 1 at the midpoint. fromLinearProgress and
 * toLinearProgress walk the same list in opposite directions, and speedToFrac applies the default
 * table.
 */
package app.editor.actions;

import android.graphics.Path;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import snapshot.HashUtil;

import java.util.Iterator;
import java.util.List;

import app.timeline2.SpeedPoint;

import app.core.MathUtils;

public final class SpeedCurveTable {
    public static final SpeedCurveTable INSTANCE = new SpeedCurveTable();
    /**
     * Segments share their boundary values and their fractions descend: 0.1x at 1.0, 0.5x at 0.75,
     * 1x at 0.5, 5x at 0.25 and 10x at 0.0.
     */
    public static final List SEGMENTS = kotlin.collections.CollectionsKt.listOf(new CurveSegment[]{new CurveSegment(0.1f, 0.5f, 1.0f, 0.75f), new CurveSegment(0.5f, 1.0f, 0.75f, 0.5f), new CurveSegment(1.0f, 5.0f, 0.5f, 0.25f), new CurveSegment(5.0f, 10.0f, 0.25f, 0.0f)});

    // Maps a linear fraction in [0, 1] to a speed, interpolating logarithmically within the matching segment.
    public static float fromLinearProgress(float fraction, List segments) {
        Intrinsics.checkNotNullParameter(segments, "segments");
        float clamped = MathUtils.clamp(fraction, 0.0f, 1.0f);
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            CurveSegment curveSegment = (CurveSegment) it.next();
            float fracStart = curveSegment.fracStart;
            float fracEnd = curveSegment.fracEnd;
            float fracMin = Math.min(fracStart, fracEnd);
            // Bounds are inclusive and the first match wins, so a fraction on a shared boundary
            // such as 0.75 uses the earlier segment. min and max let segments with descending
            // fractions match.
            if (clamped <= Math.max(fracStart, fracEnd) && fracMin <= clamped) {
                float logStart = (float) Math.log10(curveSegment.start);
                float logEnd = (float) Math.log10(curveSegment.end);
                // The ratio is 0 at the segment's fracStart and 1 at its fracEnd. For example,
                // fraction 0.5 falls in the second segment with ratio 1 and lands on its end
                // speed, 1.0.
                return (float) Math.pow(10.0f, HashUtil.lerp(logEnd, logStart, (clamped - fracStart) / (fracEnd - fracStart), logStart));
            }
        }
        // Reached only when no segment's fraction range holds the value. An empty list makes last
        // throw NoSuchElementException.
        return ((CurveSegment) kotlin.collections.CollectionsKt.last(segments)).end;
    }

    // Maps a speed back to its linear fraction in [0, 1].
    public static float toLinearProgress(float speed, List segments) {
        Intrinsics.checkNotNullParameter(segments, "segments");
        // Speeds are clamped to the first segment's start and the last segment's end, so with
        // SEGMENTS a speed of 20 maps like 10.
        float clamped = MathUtils.clamp(speed, ((CurveSegment) kotlin.collections.CollectionsKt.first(segments)).start, ((CurveSegment) kotlin.collections.CollectionsKt.last(segments)).end);
        float logSpeed = (float) Math.log10(clamped);
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            CurveSegment curveSegment = (CurveSegment) it.next();
            float logStart = (float) Math.log10(curveSegment.start);
            float logEnd = (float) Math.log10(curveSegment.end);
            float start = curveSegment.start;
            float end = curveSegment.end;
            if (clamped <= end && start <= clamped) {
                float fracStart = curveSegment.fracStart;
                // Example: speed 1.0 lies at the top of the second segment in log space, so the
                // ratio is 1 and the result is that segment's fracEnd, 0.5. This is the inverse of
                // fromLinearProgress.
                return HashUtil.lerp(curveSegment.fracEnd, fracStart, (logSpeed - logStart) / (logEnd - logStart), fracStart);
            }
        }
        return ((CurveSegment) kotlin.collections.CollectionsKt.last(segments)).fracEnd;
    }

    public static float toLinearProgressFor(SpeedCurveTable speedCurveTable, float speed) {
        speedCurveTable.getClass();
        return toLinearProgress(speed, SEGMENTS);
    }

    public static void drawCurvePath(Path path, float width, float height, List points, float offsetX, float offsetY, Function1 mapY) {
        Intrinsics.checkNotNullParameter(path, "path");
        path.reset();
        if (points.size() < 2) {
            return;
        }
        SpeedPoint speedPoint = (SpeedPoint) kotlin.collections.CollectionsKt.first(points);
        path.moveTo((speedPoint.position * width) + offsetX, (((Number) mapY.invoke(Float.valueOf(speedPoint.speed))).floatValue() * height) + offsetY);
        int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(points);
        int i = 0;
        while (i < lastIndex) {
            SpeedPoint speedPoint2 = (SpeedPoint) points.get(i);
            i++;
            SpeedPoint speedPoint3 = (SpeedPoint) points.get(i);
            float x0 = (speedPoint2.position * width) + offsetX;
            float y0 = (((Number) mapY.invoke(Float.valueOf(speedPoint2.speed))).floatValue() * height) + offsetY;
            float x1 = (speedPoint3.position * width) + offsetX;
            float y1 = (((Number) mapY.invoke(Float.valueOf(speedPoint3.speed))).floatValue() * height) + offsetY;
            // Both control points sit half the horizontal gap in from the ends, at the endpoints'
            // heights, so each span leaves and enters its points flat. For example, x0 = 0 and x1
            // = 100 put both controls at x 50.
            float controlOffset = 0.5f * (x1 - x0);
            path.cubicTo(x0 + controlOffset, y0, x1 - controlOffset, y1, x1, y1);
        }
    }

    /** A speed's height on the curve graphs (0 at the top, 1 at the bottom): its linear progress (GridLineDrawer, SpeedGraphDrawer). */
    public static float speedToFrac(float speed) {
        return toLinearProgress(speed, SEGMENTS);
    }
}
