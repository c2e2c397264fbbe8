/*
 * Orders CacheEntry objects by lastTouchedMs, smallest timestamp first, or CodecLine objects by
 * codecName, as chosen by the kind given at construction.
 */
package app.decoder.cache;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CacheComparator implements Comparator {
    public final int kind;

    public CacheComparator(int kind) {
        this.kind = kind;
    }

    // Kind 3 orders codec lines by name; every other kind orders cache entries by last use.
    @Override
    public final int compare(Object a, Object b) {
        // Kinds 0, 1, 2 and any unknown kind behave the same. Passing the other class for a kind
        // throws ClassCastException; compareValues sorts a null name before any other.
        switch(this.kind) {
            case 0:
                return ComparisonsKt.compareValues( ((CacheEntry)a).lastTouchedMs, ((CacheEntry)b).lastTouchedMs);
            case 1:
                return ComparisonsKt.compareValues( ((CacheEntry)a).lastTouchedMs, ((CacheEntry)b).lastTouchedMs);
            case 2:
                return ComparisonsKt.compareValues( ((CacheEntry)a).lastTouchedMs, ((CacheEntry)b).lastTouchedMs);
            case 3:
                return ComparisonsKt.compareValues( ((CodecLine)a).codecName, ((CodecLine)b).codecName);
            default:
                return ComparisonsKt.compareValues( ((CacheEntry)a).lastTouchedMs, ((CacheEntry)b).lastTouchedMs);
        }
    }
}
