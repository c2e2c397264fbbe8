// Stand-in for kotlinx.serialization json's internal printQuoted(builder, value) under the
// decompiled name tl.t_2.a (value first): hands on to the library's StringOpsKt.printQuoted.
package tl;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class t_2 {
    public static void a(String value, StringBuilder builder) {
        StringOpsKt.printQuoted(builder, value);
    }
}
