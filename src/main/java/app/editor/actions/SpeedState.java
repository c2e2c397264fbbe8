/*
 * Immutable snapshot of the speed sheet: the constant speed, the curve, which of the two is
 * active, the playhead's progress, the edit window and whether curves are allowed. The constructor
 * derives the effective duration for the active type and the curve point near the playhead.
 * copyWith rebuilds through the same constructor, so derived fields always follow the inputs,
 * while equals and hashCode look only at the inputs.
 */
package app.editor.actions;

import kotlin.collections.CollectionsKt;

import com.lanvavia.editor.sheets.speed.SpeedType;

import kotlin.jvm.internal.Intrinsics;

import snapshot.HashUtil;

import strings.StringBuilders;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import app.timeline2.Curve2;
import app.timeline2.SpeedPoint;

public final class SpeedState {

    public final float progressInWindow;
    public final long windowPositionUs;
    public final float regular;
    public final Curve2 curve;
    public final SpeedType type;
    public final SpeedPoint closestPoint;
    public final boolean hasClosestPoint;
    public final boolean isCustomCurve;
    /**
     * The window's duration once the active speed is applied; SpeedCurveStore divides playhead
     * offsets by it to get progress.
     */
    public final long effectiveDurationUs;
    public final boolean isCurvesAllowed;
    public final long windowDurationUs;

    public SpeedState(float regular, Curve2 curve, SpeedType type, float progressInWindow, long windowPositionUs, long windowDurationUs, boolean isCurvesAllowed) {
        Intrinsics.checkNotNullParameter(curve, "curve");
        Intrinsics.checkNotNullParameter(type, "type");
        this.regular = regular;
        this.curve = curve;
        this.type = type;
        this.progressInWindow = progressInWindow;
        this.windowPositionUs = windowPositionUs;
        this.windowDurationUs = windowDurationUs;
        this.isCurvesAllowed = isCurvesAllowed;
        // Both durations are computed before the type is checked, so the curve is sampled even for
        // a constant speed. Example: a 6,000,000 µs window at regular 2 gives 3,000,000. Regular 0
        // gives infinity, which the long cast turns into Long.MAX_VALUE.
        long durationUs = (long) (((float) windowDurationUs) / regular);
        long curveDurationUs = (long) (((float) windowDurationUs) * curve.sample().durationFactor);
        // Ordinal 0 keeps the constant-speed duration and ordinal 1 takes the curve's; any other
        // ordinal throws NoWhenBranchMatchedException.
        int ordinal = type.ordinal();
        if (ordinal == 1) {
            durationUs = curveDurationUs;
        } else if (ordinal != 0) {
            throw new NoWhenBranchMatchedException();
        }
        this.effectiveDurationUs = durationUs;
        // Find the curve point nearest to the current progress.
        Iterator iterator = ((Iterable) curve.points).iterator();
        // A curve with no points throws NoSuchElementException here.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object closest = iterator.next();
        if (iterator.hasNext()) {
            float minDistance = Math.abs(((SpeedPoint) closest).position - progressInWindow);
            do {
                Object candidate = iterator.next();
                float distance = Math.abs(((SpeedPoint) candidate).position - this.progressInWindow);
                // Only a strictly smaller distance replaces the best so far, so on a tie the
                // earlier point stays.
                if (Float.compare(minDistance, distance) > 0) {
                    closest = candidate;
                    minDistance = distance;
                }
            } while (iterator.hasNext());
        }
        SpeedPoint speedPoint = (SpeedPoint) closest;
        // The nearest point counts only within 0.04 of progress. Example: progress 0.5 with points
        // at 0, 0.47 and 1 keeps 0.47 (distance 0.03), while a nearest point at 0.45 yields null.
        SpeedPoint speedPoint2 = !(Math.abs(speedPoint.position - this.progressInWindow) < 0.04f) ? null : speedPoint;
        this.closestPoint = speedPoint2;
        this.hasClosestPoint = speedPoint2 != null;
        // True unless a point lies near the playhead and equals the first or last point. The check
        // uses equals, so an inner point equal to an endpoint counts as an endpoint.
        this.isCustomCurve = (speedPoint2 != null && (speedPoint2.equals(kotlin.collections.CollectionsKt.first(this.curve.points)) || speedPoint2.equals(kotlin.collections.CollectionsKt.last(this.curve.points)))) ? false : true;
    }

    /**
     * Each set mask bit keeps the old field instead of the argument: 1 regular, 2 curve, 4 type, 8
     * progress, 16 position, 32 window duration, 64 isCurvesAllowed. For example, mask 119 keeps
     * everything but progress. getClass only null-checks the source state.
     */
    public static SpeedState copyWith(SpeedState speedState, float regular, Curve2 curve, SpeedType speedType, float progressInWindow, long windowPositionUs, long windowDurationUs, boolean isCurvesAllowed, int mask) {
        float newRegular = (mask & 1) != 0 ? speedState.regular : regular;
        Curve2 newCurve = (mask & 2) != 0 ? speedState.curve : curve;
        SpeedType newType = (mask & 4) != 0 ? speedState.type : speedType;
        float newProgress = (mask & 8) != 0 ? speedState.progressInWindow : progressInWindow;
        long newPositionUs = (mask & 16) != 0 ? speedState.windowPositionUs : windowPositionUs;
        long newDurationUs = (mask & 32) != 0 ? speedState.windowDurationUs : windowDurationUs;
        boolean newCurvesAllowed = (mask & 64) != 0 ? speedState.isCurvesAllowed : isCurvesAllowed;
        speedState.getClass();
        Intrinsics.checkNotNullParameter(newCurve, "curve");
        Intrinsics.checkNotNullParameter(newType, "type");
        return new SpeedState(newRegular, newCurve, newType, newProgress, newPositionUs, newDurationUs, newCurvesAllowed);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedState)) {
            return false;
        }
        SpeedState speedState = (SpeedState) obj;
        if (Float.compare(this.regular, speedState.regular) != 0) {
            return false;
        }
        // effectiveDurationUs, closestPoint, hasClosestPoint and isCustomCurve are left out
        // because the constructor derives them from the fields compared here.
        return Intrinsics.areEqual(this.curve, speedState.curve) && this.type == speedState.type && Float.compare(this.progressInWindow, speedState.progressInWindow) == 0 && this.windowPositionUs == speedState.windowPositionUs && this.windowDurationUs == speedState.windowDurationUs && this.isCurvesAllowed == speedState.isCurvesAllowed;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isCurvesAllowed) + HashUtil.hashLong(this.windowDurationUs, HashUtil.hashLong(this.windowPositionUs, HashUtil.hashFloat(this.progressInWindow, (this.type.hashCode() + HashUtil.hashObject(Float.hashCode(this.regular) * 31, 31, this.curve.points)) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("State(regular=");
        sb.append(this.regular);
        sb.append(", curve=");
        sb.append(this.curve);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", progressInWindow=");
        sb.append(this.progressInWindow);
        sb.append(", windowPositionUs=");
        sb.append(this.windowPositionUs);
        sb.append(", windowDurationUs=");
        sb.append(this.windowDurationUs);
        sb.append(", isCurvesAllowed=");
        return StringBuilders.appendBooleanAndClose(sb, this.isCurvesAllowed, ')');
    }

    /** isCurvesAllowed under the name SheetLambda reads it by (the type picker is shown). */
    public final boolean getTypeSelectable() {
        return this.isCurvesAllowed;
    }
}
