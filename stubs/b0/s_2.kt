// Stand-in for Compose foundation's BoxWithConstraintsScope under the decompiled name b0.s_2, with
// the one member the callers read: a() = maxHeight (dp as a float).
package b0

interface s_2 {
    fun a(): Float
}
