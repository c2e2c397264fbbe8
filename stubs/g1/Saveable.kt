// Stand-ins for Compose runtime-saveable's holders under the decompiled names g1.* (the lazy
// layouts' own lambdas, R8 merged into the selection package, use them): g_2 a
// SaveableStateRegistry, e_2 a SaveableStateHolder (b = SaveableStateProvider(key, content):
// composes the content; nothing is saved on the host; a the saved states it starts from).
package g1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

open class g_2

open class e_2 @JvmOverloads constructor(@JvmField val a: Map<*, *>? = null) : layout.ItemContext {
    fun b(key: Any?, content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed and 0xe)
    }
}
