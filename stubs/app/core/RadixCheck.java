// Stands in for Kotlin's checkRadix (kotlin.text, @PublishedApi: the check Int.toString(radix)
// inlines) under the name app.scroll.BoundsRequest calls.
package app.core;

import kotlin.text.CharsKt;

public final class RadixCheck {

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
