package drawing;

/**
 * Shared steps of the generated hashCode and toString methods for String fields.
 */
public final class DrawContextUtil {

    public static int combineString(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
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
}
