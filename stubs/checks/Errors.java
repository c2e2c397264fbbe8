// Stand-in for Compose's InlineClassHelper throwIllegalArgumentException under the decompiled name
// checks.Errors.illegalArgument.
package checks;

public final class Errors {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
