// Stand-in for the obfuscated name ak.a_2, a class the shrinker merged from kotlin.ResultKt and
// kotlin.LazyKt; each member hands on to the real one.
package ak;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * Result and lazy helpers of the Kotlin standard library, under the names the callers use.
 */
public final class a_2 {

    private a_2() {
    }

    /** kotlin.ResultKt.createFailure */
    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.LazyKt.lazy(mode, initializer) */
    public static Lazy c(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** kotlin.LazyKt.lazy(initializer) */
    public static Lazy d(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
