/*
 * Callback that ContentHost.Content stores on a recompose scope. When the composer invokes it with
 * a Composer, it calls Content again on the same host and content. The variant only records which
 * exit of Content registered it. Both switch branches make the same call with flags from
 * x0.b_2.D(7).
 */
package composition;

import ak.y_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RecomposeAction implements Function2 {

    public final int variant;
    public final ContentHost host;
    public final Function0 content;

    public RecomposeAction(ContentHost host, Function0 content, int i, int variant) {
        this.variant = variant;
        this.host = host;
        this.content = content;
    }

    @Override // pk.e_2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0: {
                int i = x0.b_2.D(7);
                ContentHost contentHost = this.host;
                Function0 function0 = this.content;
                contentHost.Content(function0, composer, i);
                break;
            }
            default: {
                int i = x0.b_2.D(7);
                ContentHost contentHost = this.host;
                Function0 function0 = this.content;
                contentHost.Content(function0, composer, i);
                break;
            }
        }
        return y_2.a;
    }
}
