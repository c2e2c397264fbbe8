// Stand-in for the obfuscated name hl.n_2 under which the decompiled files read
// kotlinx.coroutines.Dispatchers.Main.
package hl;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holds Dispatchers.Main under the field name the callers use.
 */
public final class n_2 {

    /** Dispatchers.Main */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private n_2() {
    }
}
