// Stand-in for Firebase Sessions' SessionDataSerializer under the decompiled name qf.c0_2: a the
// session generator its default value comes from (a.a(current) generates the next session's
// details; the first one when current is null).
package qf;

import java.util.UUID;

public final class c0_2 {
    public final Generator a = new Generator();

    /** SessionGenerator: a = generateNewSession. */
    public static final class Generator {
        public b0_2.Details a(b0_2.Details current) {
            return new b0_2.Details(UUID.randomUUID().toString().replace("-", ""));
        }
    }
}
