// Stand-in for the obfuscated name jl.c_2 under which the decompiled files read
// kotlinx.coroutines.Dispatchers.IO.
package jl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds Dispatchers.IO under the field name the callers use.
 */
public final class c_2 {

    /** Dispatchers.IO */
    public static final CoroutineDispatcher A = Dispatchers.getIO();

    private c_2() {
    }
}
