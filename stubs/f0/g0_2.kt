// Stand-in for Compose foundation's LazyLayoutNearestRangeState under the decompiled name f0.g0_2:
// b(index) = update (the host composes no lazy items ahead).
package f0

class g0_2 {
    fun b(index: Int) {
    }
}
