// Stands in for Compose graphics' Outline.Generic under its R8 name p1.d0_2 (what the library's
// own draw lambdas read, R8 merged into SwitchLambda kind 19): e is the outline's path.
package p1

import androidx.compose.ui.graphics.Path

class d0_2(@JvmField val e: Path)
