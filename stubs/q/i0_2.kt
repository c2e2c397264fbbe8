// Stand-in for an R8-merged Compose text field state under the decompiled name q.i0_2: a(value)
// hands an input value on to its listener (none on this host).
package q

open class i0_2(private val listener: ((Any?) -> Unit)? = null) {
    fun a(value: Any?) {
        listener?.invoke(value)
    }
}
