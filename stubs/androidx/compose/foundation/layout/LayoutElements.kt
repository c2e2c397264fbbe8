// Stand-in for Compose foundation's layout modifier elements that the decompiled code builds
// directly (RowScope/ColumnScope weight and ColumnScope align inlined): kept on the chain, not
// run, like the stand-in's other layout parameters.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element

class HorizontalAlignElement(val horizontal: Alignment.Horizontal) : Modifier.Element

/** RowScope.align(Alignment.CenterVertically)'s element as the decompiled Java builds it (no argument: R8 folded the alignment). */
class VerticalAlignElement : Modifier.Element
