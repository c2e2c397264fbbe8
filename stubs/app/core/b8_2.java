// Stand-in for Kotlin's kotlin.comparisons.compareValues under the decompiled name app.core.b8_2.a:
// hands on to ComparisonsKt.compareValues (nulls first).
package app.core;

import kotlin.comparisons.ComparisonsKt;

public final class b8_2 {
    public static int a(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
