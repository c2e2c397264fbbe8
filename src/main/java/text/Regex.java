/*
 * Compiles a pattern once and offers deletion of all its matches and the pattern's text.
 */
package text;

import java.io.Serializable;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class Regex implements Serializable {

    public final java.util.regex.Pattern pattern;

    public Regex(String pattern) {
        // Pattern.compile throws PatternSyntaxException on invalid syntax, so a Regex always holds
        // a compiled pattern.
        Pattern compiled = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compiled, "compile(...)");
        this.pattern = compiled;
    }

    public final String replace(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Replacing with the empty string deletes every match; e.g. the pattern \d turns "a1b2"
        // into "ab".
        String result = this.pattern.matcher(input).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(result, "replaceAll(...)");
        return result;
    }

    @Override
    public final String toString() {
        String text = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
