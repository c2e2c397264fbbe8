/*
 * Holds one piece of a piecewise speed scale: the speed range from start to end and the fraction
 * range from fracStart to fracEnd that it fills. SpeedCurveTable scans a list of these to convert
 * between speed and fraction.
 */
package app.editor.actions;

import snapshot.HashUtil;

public final class CurveSegment {
    public final float start;
    public final float end;
    public final float fracStart;
    public final float fracEnd;

    public CurveSegment(float start, float end, float fracStart, float fracEnd) {
        this.start = start;
        this.end = end;
        this.fracStart = fracStart;
        this.fracEnd = fracEnd;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveSegment)) {
            return false;
        }
        CurveSegment curveSegment = (CurveSegment) obj;
        // Float.compare counts NaN as equal to itself and tells 0.0 from -0.0, so segments that
        // are equal here always get the same Float.hashCode values in hashCode.
        return Float.compare(this.start, curveSegment.start) == 0 && Float.compare(this.end, curveSegment.end) == 0 && Float.compare(this.fracStart, curveSegment.fracStart) == 0 && Float.compare(this.fracEnd, curveSegment.fracEnd) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.fracEnd) + HashUtil.hashFloat(this.fracStart, HashUtil.hashFloat(this.end, Float.hashCode(this.start) * 31, 31), 31);
    }

    public final String toString() {
        return HashUtil.appendFloatAndClose(new StringBuilder("Segment(start=").append(this.start).append(", end=").append(this.end).append(", fracStart=").append(this.fracStart).append(", fracEnd="), this.fracEnd, ')');
    }
}
