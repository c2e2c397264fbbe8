// Stand-in for the Compose runtime's Updater.set of a node's composite key hash, under the
// decompiled helper name h1.r_2.z: remembers the hash and applies it to the node being emitted.
package h1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class r_2 {
    public static void z(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }
}
