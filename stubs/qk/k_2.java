// Stand-in for the obfuscated name qk.k_2 under which the decompiled files call
// kotlin.jvm.internal.Intrinsics (and one array iterator); each member hands on to the real one.
package qk;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static null and equality checks of the Kotlin runtime, under the names the callers use.
 */
public final class k_2 {

    private k_2() {
    }

    /** checkNotNullParameter */
    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual for a boxed and a primitive float */
    public static boolean b(Float first, float second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** kotlin.jvm.internal.ArrayIteratorKt.iterator */
    public static Iterator j(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
