// Stand-ins for Compose UI's draw-cache internals under the decompiled names m1.*: e_2 the
// CacheDrawScope a drawWithCache block gets (y the draw scope its size and layout direction come
// from; a = onDrawBehind's result for a block), d_2 the draw block it keeps (a kind and the block).
// The host draws nothing from them.
package m1

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

abstract class e_2(@JvmField val y: DrawScope) : Density {
    fun a(block: Any?): Any? = block
}

class d_2(@JvmField val kind: Int, @JvmField val block: Function1<*, *>)
