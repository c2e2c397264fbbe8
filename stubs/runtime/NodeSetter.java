// Stand-in for Compose's Updater.set under the invented name runtime.NodeSetter.set: hands on to
// x0.b_2.A.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeSetter {
    public static void set(Object value, Function2 block, Composer composer) {
        x0.b_2.A(value, block, composer);
    }
}
