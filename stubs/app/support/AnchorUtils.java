// Stands in for Kotlin's Map.toList() (kotlin.collections.MapsKt) under the name
// MotionEditorViewModel calls on a tracking window's anchors.
package app.support;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class AnchorUtils {

    public static List toList(Map map) {
        return MapsKt.toList(map);
    }
}
