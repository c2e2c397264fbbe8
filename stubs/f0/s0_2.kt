// Stand-in for Compose foundation's LazySaveableStateHolder under the decompiled name f0.s0_2
// (the lazy layouts' own lambdas, R8 merged into the selection package, build and call it): built
// over a registry, the restored values and the parent holder; A the set of keys it keeps, b =
// SaveableStateProvider(key, content) (composes the content).
package f0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class s0_2(@JvmField val registry: g1.g_2?, @JvmField val restored: Map<*, *>?, @JvmField val parent: g1.e_2?) {
    @JvmField val A: Keys = Keys()

    fun b(key: Any?, content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed and 0xe)
    }

    class Keys {
        private val keys = LinkedHashSet<Any?>()

        fun i(key: Any?) {
            keys.add(key)
        }
    }
}
