// Stand-in for Compose foundation's LazyStaggeredGridSlots under the decompiled name g0.v_2 (the
// lanes' positions and sizes, a and b), which the staggered grids' slot lambdas build
// (MixedActionHandler kinds 7, 8).
package g0

class v_2(@JvmField val a: IntArray, @JvmField val b: IntArray)
