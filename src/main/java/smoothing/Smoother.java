/*
 * Declares one operation: smooth a timestamp-keyed keyframe map using a strength value.
 */
package smoothing;

import java.util.TreeMap;

import app.timeline2.Keyframe;

public interface Smoother {
    TreeMap<Long, Keyframe> smooth(TreeMap<Long, Keyframe> treeMap, float f);
}
