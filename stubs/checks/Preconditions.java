// Stand-in for Compose's InlineClassHelper throwIllegalArgumentException under the invented name
// checks.Preconditions.fail (the weight check of a row child): hands on to checks.Errors.
package checks;

public final class Preconditions {
    public static void fail(String message) {
        Errors.illegalArgument(message);
    }
}
