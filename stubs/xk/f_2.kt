// Stand-in for an R8-merged library element under the decompiled name xk.f_2 whose c() a holder
// list's first entry answers (MultiTaskLambda kind 1, which no caller builds).
package xk

open class f_2(private val value: Any? = null) {
    fun c(): Any? = value
}
