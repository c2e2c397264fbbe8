package models;

import java.util.List;

import app.timeline2.Curve2;
import app.timeline2.SpeedPoint;

/**
 * The speed curve step selection.l1_2 kind 6 takes a new point from: pointAt gives the point at
 * progress on the curve, with the speed the curve's two neighbouring points give there (linear
 * between them; the first or last point's speed outside them).
 */
public final class SpeedCurves {
    private SpeedCurves() {
    }

    public static SpeedPoint pointAt(Curve2 curve, float progress) {
        List points = curve.points;
        SpeedPoint previous = null;
        for (Object item : points) {
            SpeedPoint point = (SpeedPoint) item;
            if (point.position >= progress) {
                if (previous == null || point.position == previous.position) {
                    return new SpeedPoint(progress, point.speed);
                }
                float fraction = (progress - previous.position) / (point.position - previous.position);
                return new SpeedPoint(progress, previous.speed + (point.speed - previous.speed) * fraction);
            }
            previous = point;
        }
        return new SpeedPoint(progress, previous != null ? previous.speed : 1.0f);
    }
}
