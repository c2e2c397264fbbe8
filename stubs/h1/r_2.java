// Stand-in for the Compose runtime's Updater.set of a node's composite key hash, under the
// decompiled helper name h1.r_2.z: remembers the hash and applies it to the node being emitted.
// The same obfuscated class also holds the outlined steps of Kotlin data classes' hashCode and
// toString (g, b, d, h, o).
package h1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class r_2 {
    /** B = the outlined "log the message and the exception to Crashlytics" step (HashUtil.logError). */
    public static void B(String message, Throwable throwable) {
        snapshot.HashUtil.logError(message, throwable);
    }

    public static void z(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }

    /** Data-class hashCode step: (acc + Boolean.hashCode(value)) * multiplier. */
    public static int g(int acc, int multiplier, boolean value) {
        return snapshot.HashUtil.combine(acc, multiplier, value);
    }

    /** Data-class hashCode step: (acc + Float.hashCode(value)) * multiplier. */
    public static int b(float value, int acc, int multiplier) {
        return snapshot.HashUtil.combineFloat(value, acc, multiplier);
    }

    /** Data-class hashCode step: (acc + Integer.hashCode(value)) * multiplier. */
    public static int d(int value, int acc, int multiplier) {
        return snapshot.HashUtil.combineInt(value, acc, multiplier);
    }

    /** Data-class hashCode step: (acc + Long.hashCode(value)) * multiplier. */
    public static int h(long value, int acc, int multiplier) {
        return snapshot.HashUtil.combineLong(value, acc, multiplier);
    }

    /** Data-class toString end: appends the last float value and the closing character. */
    public static String o(StringBuilder builder, float value, char end) {
        return snapshot.HashUtil.appendValue(builder, value, end);
    }

    /** new StringBuilder(start) (an outlined constructor call). */
    public static StringBuilder v(String start) {
        return new StringBuilder(start);
    }

    /**
     * k = the outlined cast of the item at index of a list whose class R8 removed (RecyclerView's
     * pending additions, TaskRunnable kind 8): it always fails, and the caller throws what it returns.
     */
    public static RuntimeException k(int index, java.util.ArrayList list) {
        list.get(index);
        return new ClassCastException();
    }
}
