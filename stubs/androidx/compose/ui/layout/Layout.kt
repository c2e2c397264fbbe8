// Stand-in for Compose UI's measuring types under the decompiled names the Java and Kotlin files
// use, each with a typealias under its real name: Measurable (m0_2), Placeable (x0_2),
// MeasureScope (p0_2), Placeable.PlacementScope (w0_2); MeasureResult under its real name (Java
// names it so; o0_2 is its typealias for the Kotlin callers). No layout runs
// here: they are what a project measure policy would be handed, with the members callers name.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A measured child: its size (y width, z height, as the decompiled callers read them). */
abstract class x0_2 {
    @JvmField var y: Int = 0
    @JvmField var z: Int = 0

    val width: Int get() = y
    val height: Int get() = z
    val measuredWidth: Int get() = y
    val measuredHeight: Int get() = z

    /** Places the child at a packed integer offset (x in the high 32 bits). */
    abstract fun placeAt(position: Long, zIndex: Float)
}

typealias Placeable = x0_2

/** A child to measure: p measures it under packed constraints. */
interface m0_2 {
    val parentData: Any?

    fun p(constraints: Long): x0_2

    /** parentData, under the decompiled name. */
    fun s(): Any? = parentData
}

typealias Measurable = m0_2

/** What a measure policy returns: the size and the block that places the children. */
interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<*, Int>

    fun placeChildren()

    /** placeChildren under its decompiled name. */
    fun c() = placeChildren()
}

typealias o0_2 = MeasureResult

/** Where children are placed; g places a child at a packed offset. */
abstract class w0_2 {
    fun place(placeable: x0_2, position: Long, zIndex: Float = 0f) = placeable.placeAt(position, zIndex)

    /** place(placeable, x, y, zIndex), under the decompiled name. */
    fun e(placeable: x0_2, x: Int, y: Int, zIndex: Float) =
        placeable.placeAt((x.toLong() shl 32) or (y.toLong() and 0xffffffffL), zIndex)

    /** A dp offset in pixels, for the library's offset nodes' placement blocks (no density reaches a placement scope here: 1). */
    fun roundToPx_0680j_4(dp: Float): Int = Math.round(dp)

    companion object {
        @JvmStatic
        fun g(scope: w0_2, placeable: x0_2, position: Long) = scope.place(placeable, position)

        /** place(placeable, x, y). */
        @JvmStatic
        fun f(scope: w0_2, placeable: x0_2, x: Int, y: Int) = scope.e(placeable, x, y, 0f)

        /** placeRelative(placeable, x, y): no layout direction is known here, so placed as given. */
        @JvmStatic
        fun h(scope: w0_2, placeable: x0_2, x: Int, y: Int) = scope.e(placeable, x, y, 0f)

        /** placeRelativeWithLayer(placeable, x, y). */
        @JvmStatic
        fun i(scope: w0_2, placeable: x0_2, x: Int, y: Int) = scope.e(placeable, x, y, 0f)

        /** placeWithLayer(placeable, x, y, zIndex, layerBlock) with its defaults mask: the layer block is not run. */
        @JvmStatic
        fun m(scope: w0_2, placeable: x0_2, x: Int, y: Int, layerBlock: Function1<*, *>?, mask: Int) = scope.e(placeable, x, y, 0f)
    }
}

typealias PlacementScope = w0_2

/** The scope a measure policy measures in: density, layout direction, and H to report a size. */
interface p0_2 : Density {
    val layoutDirection: LayoutDirection

    /** layout(width, height, alignmentLines, placementBlock). */
    fun H(width: Int, height: Int, alignmentLines: Map<Any?, Int>, placementBlock: (w0_2) -> Unit): o0_2
}

typealias MeasureScope = p0_2
