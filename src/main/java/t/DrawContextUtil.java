package t;

/**
 * Shared steps of the generated hashCode methods for String fields.
 */
public final class DrawContextUtil {

    public static int hashString(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
