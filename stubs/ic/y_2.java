package ic;

import android.text.TextUtils;

/**
 * Stands in for Play services' Preconditions under its obfuscated name (closed source): e is
 * checkNotEmpty.
 */
public final class y_2 {
    public static String e(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
