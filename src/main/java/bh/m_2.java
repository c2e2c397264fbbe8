package bh;

import android.graphics.Path;
import app.timeline2.SpeedPoint;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The speed-curve path helpers Curve2's spline is sampled from (MultiTaskLambda kind 13): d draws
 * the points as a path across a width and height (x the point's position, y its speed mapped by
 * the given function), a maps a height on that path back to a speed over the range b. The first
 * commit holds neither body: the path joins the points with straight lines and the mapping is the
 * identity, so the area under the path is the mean speed.
 */
public final class m_2 {
    public static final float b = 1.0f;

    public static void d(Path path, float width, float height, List points, float offsetX, float offsetY, Function1 toHeight) {
        for (int i = 0; i < points.size(); i++) {
            SpeedPoint point = (SpeedPoint) points.get(i);
            float x = offsetX + point.position * width;
            float y = offsetY + ((Float) toHeight.invoke(point.speed)) * height;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
    }

    public static float a(float height, float range) {
        return height * range;
    }
}
