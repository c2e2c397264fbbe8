package drawing;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Path;

/**
 * Builds the outline path a cached draw block fills: the scope's size with its corners rounded
 * by the given radius (half the width gives a pill or a circle).
 */
public final class PathBuilder {

    public static final Path build(m1.e_2 scope, float radius) {
        long size = scope.y.getSize_NH_jbRc();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        AndroidPath path = new AndroidPath();
        path.getInternalPath().addRoundRect(0.0f, 0.0f, width, height, radius, radius, android.graphics.Path.Direction.CCW);
        return path;
    }
}
