// Stands in for coil3.util.Collections_jvmCommonKt.toImmutableList (coil-core) under the name the
// decompiled service-loader lists call: a hands on to the real function.
package app.support;

import java.util.List;

public final class g0_2 {
    private g0_2() {
    }

    public static List a(List list) {
        return coil3.util.Collections_jvmCommonKt.toImmutableList(list);
    }
}
