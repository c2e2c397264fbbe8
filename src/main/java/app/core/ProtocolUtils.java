/*
 * Helpers for collection and HTTP code: a bracketed rendering of a slice of an object array, a
 * strict mapping from protocol identifiers to okhttp Protocol values, and clearing of an array
 * range.
 */
package app.core;

import java.io.IOException;

import okhttp3.Protocol;
import collections.BackingList;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProtocolUtils {
    /**
     * Renders items[offset] through items[offset + count - 1]. With count 0 the result is "[]".
     */
    public static final String joinToString(Object[] items, int offset, int count, BackingList self) {
        StringBuilder builder = new StringBuilder(count * 3 + 2);
        builder.append("[");
        for (int i3 = 0; i3 < count; i3++) {
            if (i3 > 0) {
                builder.append(", ");
            }
            Object obj = items[offset + i3];
            // An element equal to the owning collection is printed as a placeholder. This keeps a
            // collection that contains itself from recursing. Example: [1, self, 3] renders as
            // "[1, (this Collection), 3]".
            if (obj == self) {
                builder.append("(this Collection)");
            } else {
                builder.append(obj);
            }
        }
        builder.append("]");
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Matching is exact and case-sensitive. "h2" maps to HTTP_2 and "h2_prior_knowledge" to
     * H2_PRIOR_KNOWLEDGE. Any other string, including "HTTP/1.1", throws IOException.
     */
    public static Protocol parseProtocol(String str) throws IOException {
        if (str.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return Protocol.QUIC;
        }
        throw new IOException("Unexpected protocol: ".concat(str));
    }

    /**
     * Nulls the half-open range from i up to, but not including, i2. Nothing changes when i is not
     * below i2.
     */
    public static final void fillNulls(Object[] items, int i, int i2) {
        Intrinsics.checkNotNullParameter(items, "<this>");
        while (i < i2) {
            items[i] = null;
            i++;
        }
    }
}
