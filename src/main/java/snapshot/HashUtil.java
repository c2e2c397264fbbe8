package snapshot;

/**
 * Shared steps of the generated hashCode and toString methods: each combine step adds a field's
 * hash to the running result and multiplies by the given factor; each append step writes the last
 * field and the closing character.
 */
public final class HashUtil {

    public static int combine(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int combineBoolean(int result, int factor, Boolean value) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int combineInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int combineLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int combineObject(int result, int factor, Object value) {
        return (result + value.hashCode()) * factor;
    }

    public static int hashFloat(float value, int result, int factor) {
        return combineFloat(value, result, factor);
    }

    public static int hashInt(int value, int result, int factor) {
        return combineInt(value, result, factor);
    }

    public static int hashLong(long value, int result, int factor) {
        return combineLong(value, result, factor);
    }

    public static int hashObject(int result, int factor, Object value) {
        return combineObject(result, factor, value);
    }

    public static int hashList(int result, int factor, Object value) {
        return combineObject(result, factor, value);
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return combine(result, factor, value);
    }

    public static int mixFloat(float value, int result, int factor) {
        return combineFloat(value, result, factor);
    }

    public static int mixInt(int value, int result, int factor) {
        return combineInt(value, result, factor);
    }

    public static int mixLong(long value, int result, int factor) {
        return combineLong(value, result, factor);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendValue(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendFloat(StringBuilder builder, float value, char end) {
        return appendValue(builder, value, end);
    }

    public static String appendFloatEnd(StringBuilder builder, float value, char end) {
        return appendValue(builder, value, end);
    }

    public static String finishFloat(StringBuilder builder, float value, char end) {
        return appendValue(builder, value, end);
    }

    public static String appendList(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendListEnd(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String finishObject(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String closeWithObject(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String closeWithFloat(StringBuilder builder, float value, char end) {
        return appendValue(builder, value, end);
    }

    public static String appendInt(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static int hashCombine(int value, int result, int factor) {
        return combineInt(value, result, factor);
    }

    public static String appendFloatAndClose(StringBuilder builder, float value, char end) {
        return appendValue(builder, value, end);
    }

    /**
     * Linear step from start toward end: (end - from) * fraction + start, where callers pass the
     * start value twice.
     */
    public static float lerp(float end, float from, float fraction, float start) {
        return (end - from) * fraction + start;
    }

    /**
     * Shifts value by -from, scales it and adds offset: remap(t, 1, 4, 1) is 1 + 4 * (t - 1).
     */
    public static float remap(float value, float from, float scale, float offset) {
        return lerp(value, from, scale, offset);
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return combine(result, factor, value);
    }

    public static String finishWithList(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendValue(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String finishWithFloat(StringBuilder builder, float value, char end) {
        return appendValue(builder, value, end);
    }

    public static int combine(long value, int result, int factor) {
        return combineLong(value, result, factor);
    }

    public static int combineHash(int result, int factor, boolean value) {
        return combine(result, factor, value);
    }

    /**
     * Logs a caught failure to Crashlytics: the message as a log line, then the exception.
     */
    public static void logError(String message, Throwable throwable) {
        app.core.CrashLogger.getInstance().log(message);
        app.core.CrashLogger.getInstance().recordException(throwable);
    }

    /** logError under the decompiled callers' name. */
    public static void B(String message, Throwable throwable) {
        logError(message, throwable);
    }

    /** The outlined Updater.set of a node's composite key hash (h1.r_2.z) under a caller's name. */
    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        h1.r_2.z(hash, composer, value, block);
    }

    /** The same step under the name SpeedSheetContent calls it by. */
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        h1.r_2.z(hash, composer, value, block);
    }

    /** The same step under the name ScreenLambda calls it by. */
    public static void setIfChanged(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        h1.r_2.z(hash, composer, value, block);
    }

    /** The same step under the name PaywallLabel calls it by. */
    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        h1.r_2.z(hash, composer, value, block);
    }

    /** The outlined message prefix + value (ObjectUtils, HashTableSupport). */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    /** The outlined message builder prefix + first + middle + second + suffix (BufferChecks). */
    public static StringBuilder rangeMessage(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    /** The outlined message prefix + value + end (ContentTypeParser). */
    public static String concatWithSuffix(char end, String prefix, String value) {
        return prefix + value + end;
    }
}
