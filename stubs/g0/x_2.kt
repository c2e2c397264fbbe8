// Stand-in for Compose foundation's LazyGridSlots under the decompiled name g0.x_2 (the cells'
// sizes and positions, a and b), which the lazy grid's merged lambdas build (StyleMapper kind 22).
package g0

class x_2(@JvmField val a: IntArray, @JvmField val b: IntArray)
