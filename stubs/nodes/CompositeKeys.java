// Stand-in for the composite-key-hash Updater.set under the invented name nodes.CompositeKeys.apply
// (also setCompositeKeyHash):
// hands on to h1.r_2.z.
package nodes;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CompositeKeys {
    public static void apply(int hash, Composer composer, int value, Function2 block) {
        h1.r_2.z(hash, composer, value, block);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        h1.r_2.z(hash, composer, value, block);
    }
}
