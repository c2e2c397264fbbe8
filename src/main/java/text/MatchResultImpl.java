/*
 * Wraps a matcher positioned at one match in input. getRange builds the match span from the
 * matcher's start and end, and next finds the following match with a fresh matcher on the same
 * pattern.
 */
package text;

import app.core.MathUtils;
import kotlin.text.MatchGroupCollection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class MatchResultImpl {
    public MatchGroupCollection groups;
    // The group values, made on first read (FormatUtils fills it).
    public java.util.List groupValues;
    public final java.util.regex.Matcher matcher;
    public final String input;

    public MatchResultImpl(java.util.regex.Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
    }

    public final IntRange getRange() {
        java.util.regex.Matcher matcher = this.matcher;

        return MathUtils.until(matcher.start(), matcher.end());
    }

    public final MatchResultImpl next() {
        // An empty match advances by one character to avoid matching the same spot again
        int from = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
        // find would throw if from were past the end; e.g. an empty match at index 2 of "ab" gives
        // from 3, so there is no next match.
        if (from > this.input.length()) {
            return null;
        }
        // A new matcher keeps this result's matcher, and so its start and end, unchanged.
        java.util.regex.Matcher nextMatcher = this.matcher.pattern().matcher(this.input);
        Intrinsics.checkNotNullExpressionValue(nextMatcher, "matcher(...)");

        if (nextMatcher.find(from)) {
            return new MatchResultImpl(nextMatcher, this.input);
        }
        return null;
    }
}
