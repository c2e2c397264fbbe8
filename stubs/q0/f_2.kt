// Stand-in for Compose ui's focus target node under the decompiled name q0.f_2: L whether it is
// attached (MultiTaskLambda kind 8 asks for its focus state only then).
package q0

open class f_2 {
    @JvmField var L: Boolean = false
}
