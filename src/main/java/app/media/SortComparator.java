package app.media;

import java.io.File;
import java.util.Comparator;

import app.timeline2.SpeedPoint;
import kotlin.comparisons.ComparisonsKt;

/**
 * Ascending order by one key, chosen by kind: 2 speed points by position, 21 files by their last
 * modification (oldest first).
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 2:
                return ComparisonsKt.compareValues(Float.valueOf(((SpeedPoint) a).position), Float.valueOf(((SpeedPoint) b).position));
            default:
                return ComparisonsKt.compareValues(Long.valueOf(((File) a).lastModified()), Long.valueOf(((File) b).lastModified()));
        }
    }
}
