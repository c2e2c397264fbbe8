// Decompiled name am.e_2 of Compose material's ripple state layer: a (bounded), b (the ripple
// alpha provider), c (the Animatable alpha), d (the interactions shown), e (the one shown last).
package am

class e_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}
