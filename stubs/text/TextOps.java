// Stands in for kotlin.text's String.toIntOrNull() under the name ProcessTextLambda calls.
package text;

import kotlin.text.StringsKt;

public final class TextOps {

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
