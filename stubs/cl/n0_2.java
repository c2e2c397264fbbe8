// Stand-in for the obfuscated name cl.n0_2 under which the decompiled files read
// kotlinx.coroutines.Dispatchers.Default.
package cl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds Dispatchers.Default under the field name the callers use.
 */
public final class n0_2 {

    /** Dispatchers.Default */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private n0_2() {
    }
}
