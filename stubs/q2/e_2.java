// Stand-in for Compose UI's FontFamilyResolverImpl under the decompiled name q2.e_2: a resolves a
// typeface request to its result (y the typeface). The host's text nodes keep their text and draw
// nothing, so every request resolves to the platform's default typeface.
package q2;

import android.graphics.Typeface;

public class e_2 {
    public e_2() {
    }

    /** The font loader and resolve interceptor it is made with (CrashlyticsSettingsFactory); unused. */
    public e_2(Object fontLoader, a_2 interceptor) {
    }

    public Result a(p_2 request) {
        return new Result(Typeface.DEFAULT);
    }

    /** Resolves a family, weight, style and synthesis (AudioRenderer's typeface lambda). */
    public Object b(o_2 family, j weight, int style, int synthesis) {
        return new q_2(Typeface.DEFAULT);
    }

    /** A resolved typeface (the library's TypefaceResult.Immutable: y its value). */
    public static final class Result {
        public final Object y;

        public Result(Object value) {
            this.y = value;
        }
    }
}
