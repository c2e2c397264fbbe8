// Stands in for kotlin.text's isBlank, split(vararg Char) and trim under the names
// ProcessTextLambda calls.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringOps {

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
