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

    public static String closeWith(StringBuilder builder, boolean value, char end) {
        return appendBoolean(builder, value, end);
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

    /**
     * Makes the interaction source a composable remembers and stores it in the composer's current
     * slot (the decompiled callers' t.g1_2.t / utils.DrawContextUtil.newItemSource).
     */
    public static androidx.compose.foundation.interaction.MutableInteractionSource newItemSource(androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static String appendAndToString(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    /** z under the name SwitchThunk calls: logs the event with no parameters. */
    public static void logSimpleEvent(com.google.firebase.analytics.FirebaseAnalytics analytics, String name) {
        z(analytics, name);
    }
}
