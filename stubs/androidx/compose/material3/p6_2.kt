// Stands in for material3's SwipeToDismissBoxState under its obfuscated name (part of the Compose
// stand-in): a the value it starts from, b the check a new value must pass, currentValue where the
// box has settled, offset how far the box is dragged now (px).
package androidx.compose.material3

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class p6_2(@JvmField val a: SwipeToDismissBoxValue, @JvmField val b: Function1<Any?, Any?>) {
    @JvmField
    val currentValue = mutableStateOf(a)

    @JvmField
    val offset = mutableFloatStateOf(0f)
}
