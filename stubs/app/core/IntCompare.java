// Stand-in for Kotlin's kotlin.comparisons.compareValues under the decompiled name
// app.core.IntCompare.compare: hands on to ComparisonsKt.compareValues (nulls first).
package app.core;

import kotlin.comparisons.ComparisonsKt;

public final class IntCompare {
    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
