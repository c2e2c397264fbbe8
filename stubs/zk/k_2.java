// Stand-in for the obfuscated name zk.k_2, a class the shrinker merged from kotlin.text.StringsKt
// (StringsKt__StringsKt); each member hands on to the real one. C and D take the
// default-argument mask of indexOf: bit 2 leaves startIndex out, bit 4 ignoreCase.
package zk;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Search and split helpers of the Kotlin standard library, under the names the callers use.
 */
public final class k_2 {

    private k_2() {
    }

    /** CharSequence.indexOf(char, startIndex) with indexOf's default-argument mask */
    public static int C(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** CharSequence.indexOf(string, startIndex, ignoreCase) with indexOf's default-argument mask */
    public static int D(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** CharSequence.split(vararg delimiters) */
    public static List O(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** CharSequence.split(vararg delimiters) */
    public static List P(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** CharSequence.contains(other, ignoreCase) */
    public static boolean v(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
