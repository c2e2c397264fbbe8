// Stand-ins for Compose foundation's lazy layout internals under the decompiled names
// lazylayout.* (the lazy layouts' own lambdas, R8 merged into selection.s0_2, use them): the item
// provider, the measure policy of a lazy layout (measure: its result for packed constraints) and
// the LazyLayoutMeasureScope it measures in. The host's lazy lists compose every item
// (stubs/androidx/compose/foundation/lazy) and measure nothing.
package lazylayout

import androidx.compose.ui.layout.l1_2
import androidx.compose.ui.layout.o0_2

open class LazyItemProvider

fun interface LazyMeasurer {
    fun measure(scope: LazyMeasureScope, constraints: Long): o0_2
}

class LazyMeasureScope(@JvmField val itemProvider: LazyItemProvider, @JvmField val subcomposeScope: l1_2)
