/*
 * Reads Room migration settings. collectRange chains migrations from one version to another,
 * taking the largest step available at each stage. It returns null when any stage has no usable
 * step. isIndexIncluded reports whether a migration is required for a version change.
 */
package app.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class MapRangeUtils {
    public static final List collectRange(androidx.room.RoomDatabase.MigrationContainer container, int from, int to) {
        qk.k_2.g(container, "<this>");
        Map map = container.getMigrations();
        // Equal versions need no steps, so the loop is skipped and bk.w_2.y is returned.
        if (from == to) {
            return bk.w_2.y;
        }
        boolean ascending = to > from;
        ArrayList result = new ArrayList();
        while (ascending ? from < to : from > to) {
            // Walk the keys so that the farthest step toward the target is tried first.
            TreeMap treeMap = (TreeMap) map.get(Integer.valueOf(from));
            kotlin.Pair pair = treeMap != null ? new kotlin.Pair(treeMap, ascending ? treeMap.descendingKeySet() : treeMap.keySet()) : null;
            // No migrations registered from the current version means the chain is broken.
            if (pair == null) {
                return null;
            }
            Map steps = (Map) pair.getFirst();
            Iterator it = ((Iterable) pair.getSecond()).iterator();
            boolean found = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                int key = ((Number) it.next()).intValue();
                // A key is accepted when it lies in (from, to] going up, or in [to, from) going
                // down. Example: from 1 to 4 with keys 2, 3 and 5 at version 1. Keys are tried as
                // 5, 3, 2; 5 is beyond 4, so 3 is taken, from becomes 3, and the next stage looks
                // for a step to 4.
                if (ascending ? !(from + 1 > key || key > to) : !(to > key || key >= from)) {
                    Object step = steps.get(Integer.valueOf(key));
                    qk.k_2.d(step);
                    result.add(step);
                    found = true;
                    from = key;
                    break;
                }
            }
            if (!found) {
                return null;
            }
        }
        return result;
    }

    public static final boolean isIndexIncluded(androidx.room.DatabaseConfiguration config, int from, int to) {
        qk.k_2.g(config, "<this>");
        // The result is false only for a downgrade (from greater than to) when destructive
        // downgrade is allowed. Otherwise it is requireMigration, unless from is in the
        // not-required set.
        if (from <= to || !config.allowDestructiveMigrationOnDowngrade) {
            Set excluded = config.getMigrationNotRequiredFrom$room_runtime_release();
            return config.requireMigration && (excluded == null || !excluded.contains(Integer.valueOf(from)));
        }
        return false;
    }
}
