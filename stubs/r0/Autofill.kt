// Stand-ins for Compose ui's autofill/semantics holders under the decompiled names r0.d_2 (A()
// reads its current value) and r0.b_2 (a closeable session). No autofill runs on this host.
package r0

open class d_2(private val value: Any? = null) {
    fun A(): Any? = value
}

open class b_2 : java.io.Closeable {
    override fun close() {
    }
}
