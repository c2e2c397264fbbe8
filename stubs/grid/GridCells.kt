// Stand-ins for Compose foundation's lazy grid cells under the decompiled names grid.* (the lazy
// grid's own lambdas, R8 merged into selection.s0_2, use them): GridCells (cellSizes: the cell
// sizes that split the available size, given the spacing) and CellSizes (the sizes and their
// positions, as LazyGridSlots). No lazy grid is laid out on the host.
package grid

fun interface GridCells {
    fun cellSizes(availableSize: Int, spacing: Int): List<Int>
}

class CellSizes(@JvmField val sizes: IntArray, @JvmField val positions: IntArray)
