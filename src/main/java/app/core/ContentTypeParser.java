/*
 * Parses two header formats. Media types are read as a type/subtype prefix followed by parameters,
 * each matched in turn. Cache-control text is first tried as a whole. If that does not give
 * exactly one result, it is split into tokens that are parsed one by one, merged, and combined
 * with the unrecognized tokens.
 */
package app.core;

import app.http.CacheControl;
import app.http.CharOperation;
import chars.CharText;
import kotlin.collections.CollectionsKt;
import collections.EmptyCollections;
import kotlin.Pair;
import helpers.DrawContextUtil;
import kotlin.jvm.internal.Intrinsics;
import media.MediaType;
import parsing.ParserSupport;
import snapshot.HashUtil;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public abstract class ContentTypeParser {
    /**
     * Needs a type/subtype match at the start of the input only (lookingAt, not a full match).
     * Parameters are then matched one after another, each starting where the previous match ended,
     * until the input is used up. The returned MediaType is built from the original input string.
     */
    public static MediaType parseMediaType(String input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        Matcher matcher = MediaType.TYPE_SUBTYPE.matcher(input);
        if (matcher.lookingAt()) {
            String group = matcher.group(1);
            Intrinsics.checkNotNullExpressionValue(group, "typeSubtype.group(1)");
            // Locale.US keeps lowercasing independent of the device locale, whose casing rules
            // could otherwise change letters such as I.
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowerCase = group.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            String group2 = matcher.group(2);
            Intrinsics.checkNotNullExpressionValue(group2, "typeSubtype.group(2)");
            Intrinsics.checkNotNullExpressionValue(group2.toLowerCase(locale), "this as java.lang.String).toLowerCase(locale)");
            ArrayList arrayList = new ArrayList();
            Matcher matcher2 = MediaType.PARAMETER.matcher(input);
            int end = matcher.end();
            while (end < input.length()) {
                matcher2.region(end, input.length());
                if (matcher2.lookingAt()) {
                    String group3 = matcher2.group(1);
                    // A parameter match with no name group only moves the position forward;
                    // nothing is recorded.
                    if (group3 == null) {
                        end = matcher2.end();
                    } else {
                        String group4 = matcher2.group(2);
                        // The value comes from group 2, or from group 3 when group 2 did not take
                        // part. A group-2 value wrapped in single quotes and longer than two
                        // characters loses the quotes, so 'utf-8' becomes utf-8 while '' stays as
                        // it is.
                        if (group4 == null) {
                            group4 = matcher2.group(3);
                        } else if (StringsKt.startsWith(group4, "'", false) && StringsKt.endsWith(group4, "'", false) && group4.length() > 2) {
                            // strip single quotes around the parameter value
                            group4 = group4.substring(1, group4.length() - 1);
                            Intrinsics.checkNotNullExpressionValue(group4, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        }
                        arrayList.add(group3);
                        arrayList.add(group4);
                        end = matcher2.end();
                    }
                } else {
                    // Any tail the parameter pattern cannot match aborts the parse. The message
                    // quotes both the unmatched rest and the whole input.
                    StringBuilder sb = new StringBuilder("Parameter is not formatted correctly: \"");
                    String substring = input.substring(end);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    sb.append(substring);
                    sb.append("\" for: \"");
                    throw new IllegalArgumentException(DrawContextUtil.appendWithSuffix(sb, input, '\"').toString());
                }
            }
            String[] parameters = (String[]) arrayList.toArray(new String[0]);
            return new MediaType(input);
        }
        // Reached when the input does not begin with a type/subtype pair; parameters are never
        // examined in that case.
        throw new IllegalArgumentException(HashUtil.concatWithSuffix('\"', "No subtype found for: \"", input).toString());
    }

    /**
     * Returns null for null text. Otherwise it always returns a value: CacheControl.EMPTY when no
     * token matches, with the flags of any matches kept.
     */
    public static CacheControl parseCacheControl(CharText text) {
        CacheControl result = null;
        if (text == null) {
            return null;
        }
        // A whole-text parse that gives exactly one result is returned as is, without tokenizing.
        List matches = ParserSupport.parseAll(CacheControl.PARSER, text, 0, 0, CharOperation.CHAR_TEST_1, 6);
        if (matches.size() == 1) {
            return (CacheControl) ((Pair) matches.get(0)).value;
        }
        int length = text.length();
        ArrayList unknownTokens = null;
        int i = 0;
        int start = 0;
        // Fallback: tokens are runs of characters other than space and comma, and each token is
        // parsed on its own range.
        while (i < length) {
            // skip separators before the next token
            do {
                char charAt = text.charAt(i);
                if (charAt != ' ' && charAt != ',') {
                    start = i;
                    break;
                }
            } while (++i < length);
            // find the end of the token
            for (; i < length; i++) {
                char charAt = text.charAt(i);
                if (charAt == ' ' || charAt == ',') {
                    break;
                }
            }
            // Only the first parse result for a token is used. A token with no result is kept as
            // raw text.
            Pair match = (Pair) kotlin.collections.CollectionsKt.firstOrNull(CacheControl.PARSER.parseRange(text, start, i, true, CharOperation.CHAR_TEST_2));
            if (match == null) {
                if (unknownTokens == null) {
                    unknownTokens = new ArrayList<>();
                }
                unknownTokens.add(text.subSequence(start, i).toString());
            } else {
                Object value = match.value;
                // Each further matched token is merged by OR-ing the three flags, and the merged
                // value carries an empty list. Example: tokens matching (true, false, false) and
                // (false, false, true) merge to (true, false, true).
                if (result != null) {
                    result = new CacheControl(result.first || ((CacheControl) value).first, result.second || ((CacheControl) value).second, result.third || ((CacheControl) value).third, EmptyCollections.EMPTY_LIST);
                    continue;
                }
                result = (CacheControl) value;
            }
        }
        if (result == null) {
            result = CacheControl.EMPTY;
        }
        // Unknown tokens replace the list while the flags are kept. Example: "a, zz" where only a
        // matches gives a's flags with the list [zz].
        if (unknownTokens == null) {
            return result;
        }
        return new CacheControl(result.first, result.second, result.third, unknownTokens);
    }
}
