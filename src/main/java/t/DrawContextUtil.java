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

    /**
     * One property of a generated encoder's field descriptor: the annotation type with its value
     * (the field's tag, or the property built so far).
     */
    public static Object pair(Class<?> annotationType, Object value) {
        return new kotlin.Pair<Class<?>, Object>(annotationType, value);
    }

    /** Wraps a descriptor built so far with the next field tag. */
    public static Object link(Object descriptor, int tag) {
        return new kotlin.Pair<Object, Integer>(descriptor, tag);
    }

    /** Ends a generated encoder's descriptor; the descriptor is handed back as built. */
    public static Object register(Object descriptor) {
        return descriptor;
    }

    /** The exception of an encoder that accepts no value of its type. */
    public static RuntimeException failure(Object value) {
        return new UnsupportedOperationException("No encoder for " + value);
    }

    /** pair, link, register and failure under the names the descriptor classes use. */
    public static Object annotate(Class<?> annotationType, Object value) {
        return pair(annotationType, value);
    }

    public static Object withTag(Object descriptor, int tag) {
        return link(descriptor, tag);
    }

    public static Object build(Object descriptor) {
        return register(descriptor);
    }

    public static RuntimeException unsupported(Object value) {
        return failure(value);
    }
}
