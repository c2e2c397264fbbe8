// Stand-in for an R8-merged static helper under the decompiled name app.support.ka_2: a(state,
// position) gives the int IndexedSuspendLambda body 18 stores in the state's `c`. No file holds its
// body, and no caller builds body 18.
package app.support

object ka_2 {
    @JvmStatic
    fun a(state: hh.u0_2, position: Long): Int =
        throw UnsupportedOperationException("app.support.ka_2.a: no file holds this body")
}
