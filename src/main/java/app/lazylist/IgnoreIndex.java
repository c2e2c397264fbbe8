/*
 * Singleton Function1 that casts its argument to Number, discards the int value and returns null.
 */
package app.lazylist;

import kotlin.jvm.functions.Function1;

public final class IgnoreIndex implements Function1 {
    public static final IgnoreIndex INSTANCE = new IgnoreIndex();

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return null;
    }
}
