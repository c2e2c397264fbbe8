// Stand-in for kotlin.text's String.startsWith(prefix, ignoreCase) under the name FormatUtils calls.
package text;

import kotlin.text.StringsKt;

public final class TextPrefixes {
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
