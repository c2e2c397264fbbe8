// Stand-in for kotlin.text's String.padStart(length, '0') (the zero pad R8 fixed) under the name
// FormatUtils calls.
package text;

import kotlin.text.StringsKt;

public final class TextPadding {
    public static String padStart(int length, String value) {
        return StringsKt.padStart(value, length, '0');
    }
}
