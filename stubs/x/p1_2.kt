// Stand-in for Compose ui's PointerInputChange event under the decompiled name x.p1_2 as the
// gesture filters read it: M whether the change is consumed.
package x

class p1_2(@JvmField var M: Boolean = false)
