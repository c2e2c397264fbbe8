// Stand-in for Firebase Sessions' SessionData under the decompiled name qf.b0_2: a the session
// details, whose a is the session id.
package qf;

public final class b0_2 {
    public final Details a;

    public b0_2(Details a) {
        this.a = a;
    }

    /** With the background time and process data the session data serializer's default passes (none). */
    public b0_2(Details a, Long backgroundTime, Object processDataMap) {
        this(a);
    }

    /** The session details: a the session id. */
    public static final class Details {
        public final String a;

        public Details(String a) {
            this.a = a;
        }
    }
}
