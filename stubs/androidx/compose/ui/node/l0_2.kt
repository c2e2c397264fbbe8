// Stands in for Compose ui's LayoutNodeDrawScope under its R8 name androidx.compose.ui.node.l0_2
// (what the library's draw lambdas, R8 merged into SwitchThunk opcode 10, are handed): y is the
// CanvasDrawScope it draws through; it is the Density the shape's outline is made with.
package androidx.compose.ui.node

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density

open class l0_2(@JvmField val y: CanvasDrawScope = CanvasDrawScope()) : Density by Density(1f)
