// Stand-in for Compose foundation's LazyLayoutItemAnimator, as IndexedSuspendLambda's scroll-to-item
// bodies (6, 10) reset it: e() = reset, b the running key index map, c the first visible index.
// Nothing is animated on the host.
package androidx.compose.foundation.lazy.layout

class LazyLayoutItemAnimator {
    @JvmField var b: Any? = null
    @JvmField var c: Int = -1

    fun e() {
    }
}
