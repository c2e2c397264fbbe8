package bh;

import android.graphics.Path;
import app.editor.actions.SpeedCurveTable;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The speed-curve path helpers Curve2's spline is sampled from (MultiTaskLambda kind 13), under the
 * names that caller uses: d is SpeedCurveTable.drawCurvePath (the same parameters), b its SEGMENTS
 * and a its fromLinearProgress, which maps a height on that path back to a speed.
 */
public final class m_2 {
    public static final List b = SpeedCurveTable.SEGMENTS;

    public static void d(Path path, float width, float height, List points, float offsetX, float offsetY, Function1 toHeight) {
        SpeedCurveTable.drawCurvePath(path, width, height, points, offsetX, offsetY, toHeight);
    }

    public static float a(float height, List range) {
        return SpeedCurveTable.fromLinearProgress(height, range);
    }
}
