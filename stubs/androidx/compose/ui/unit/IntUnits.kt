// Stand-in for Jetpack Compose's IntSize and IntOffset: two ints packed in a long as the library
// does (first in the high 32 bits). Both are classes under their decompiled names (x2.m_2, x2.k_2:
// stubs/x2), named here by typealiases; DpOffset likewise (x2.g_2).
package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** IntSize is the class x2.m_2 (stubs/x2/m_2.kt), which the decompiled Java builds and reads. */
typealias IntSize = x2.m_2

fun IntSize(width: Int, height: Int): IntSize = IntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))

fun IntSize.toSize(): Size = Size(width.toFloat(), height.toFloat())
val IntSize.center: IntOffset get() = IntOffset(width / 2, height / 2)

/** IntOffset is the class x2.k_2 (stubs/x2/k_2.kt), which the decompiled Java builds and reads. */
typealias IntOffset = x2.k_2

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))

fun IntOffset.toOffset(): Offset = Offset(x.toFloat(), y.toFloat())

/** DpOffset is the class x2.g_2 (stubs/x2/g_2.kt), which the decompiled Java builds and reads. */
typealias DpOffset = x2.g_2

/** IntRect is the class x2.l_2 (stubs/x2/l_2.kt), which the decompiled Java reads. */
typealias IntRect = x2.l_2

/** DpSize is the class x2.i_2 (stubs/x2/i_2.kt), which the decompiled Java reads. */
typealias DpSize = x2.i_2
