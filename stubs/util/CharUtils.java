// Stand-in for kotlin.text's Char.isWhitespace() under the name FormatUtils calls.
package util;

import kotlin.text.CharsKt;

public final class CharUtils {
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
