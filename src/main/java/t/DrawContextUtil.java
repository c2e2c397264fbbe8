package t;

/**
 * Shared steps of the generated hashCode and toString methods for String and boolean fields:
 * each combine step adds the field's hash to the running result and multiplies by the factor;
 * each append step writes the last field and the closing character.
 */
public final class DrawContextUtil {

    public static int combineString(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int hashString(String value, int result, int factor) {
        return combineString(value, result, factor);
    }

    public static String finishString(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendBoolean(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Logs an event with no parameters (the decompiled callers' name for it). */
    public static void z(com.google.firebase.analytics.FirebaseAnalytics analytics, String name) {
        analytics.logEvent(name, new android.os.Bundle());
    }
}
