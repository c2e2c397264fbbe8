// Stand-ins for Compose foundation's lazy layout pinning under the decompiled names f0.b0_2 (the
// pinned item list) and f0.x_2.d (LazyLayoutPinnableItem(key, index, pinned items, content):
// composes the content; nothing is pinned on the host).
package f0

import androidx.compose.runtime.Composer

class b0_2 {
    @JvmField val items: MutableList<Any?> = ArrayList()
}

object x_2 {
    @JvmStatic
    fun d(pinned: b0_2, key: Any?, index: Int, content: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
