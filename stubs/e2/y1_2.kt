// Stand-in for an R8-merged Compose ui internal under the decompiled name e2.y1_2 that a float
// flow's collector feeds (EmitHandler kind 1, which no caller builds): y holds the last value
// (h sets it).
package e2

class y1_2 {
    @JvmField val y = FloatValue()

    class FloatValue {
        @JvmField var value = 0f

        fun h(value: Float) {
            this.value = value
        }
    }
}
