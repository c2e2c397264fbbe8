// Stand-ins for Compose runtime-saveable's holders under the decompiled names g1.* (the lazy
// layouts' own lambdas, R8 merged into the selection package, use them): g_2 a
// SaveableStateRegistry, e_2 a SaveableStateHolder (b = SaveableStateProvider(key, content):
// composes the content; nothing is saved on the host).
package g1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

open class g_2

open class e_2() {
    /** SaveableStateHolderImpl(savedStates) (StyleMapper kind 23): nothing is saved on the host. */
    constructor(savedStates: Map<*, *>?) : this()

    fun b(key: Any?, content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed and 0xe)
    }
}
