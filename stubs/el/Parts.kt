// Stand-ins for an R8-merged library pair under the decompiled names el.m_2 (e() its current value)
// and el.q_2.a(value) (hands the value on), as MultiTaskLambda kind 24 (no caller builds it) reads
// them.
package el

open class m_2(private val value: Any? = null) {
    fun e(): Any? = value
}

object q_2 {
    @JvmStatic
    fun a(value: Any?): Any? = value
}
