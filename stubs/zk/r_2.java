// Stand-in for the obfuscated name zk.r_2, a class the shrinker merged from kotlin.text.StringsKt
// (StringsKt__StringsJVMKt); each member hands on to the real one.
package zk;

import kotlin.text.StringsKt;

/**
 * String prefix test of the Kotlin standard library, under the name the callers use.
 */
public final class r_2 {

    private r_2() {
    }

    /** String.startsWith(prefix, ignoreCase) */
    public static boolean r(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
