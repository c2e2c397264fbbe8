// Stand-in for Compose foundation's LongPressResult (TapGestureDetector.kt) under the decompiled
// names: x0_2.a is Canceled, y0_2 Released(finalUpChange), z0_2.a Success (a deep press or the
// long-press timeout).
package app.scroll

import androidx.compose.ui.input.pointer.PointerInputChange

class x0_2 private constructor() {
    companion object {
        @JvmField
        val a = x0_2()
    }
}

class y0_2(@JvmField val a: PointerInputChange)

class z0_2 private constructor() {
    companion object {
        @JvmField
        val a = z0_2()
    }
}
