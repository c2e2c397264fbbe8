// Stand-in for Compose UI's MeasurePolicy under the decompiled name n0_2 that the Java names
// (Kotlin callers: MeasurePolicy, a typealias): a layout's policy, kept on its node, not run.
package androidx.compose.ui.layout

interface n0_2 {
    /**
     * measure (scope, measurables, packed constraints) under the decompiled name the project's
     * policies implement; no layout runs here, so nothing calls it yet.
     */
    fun b(measureScope: p0_2, measurables: List<*>, constraints: Long): o0_2 =
        throw UnsupportedOperationException("$this: layout is not run by the Compose stand-in")
}

typealias MeasurePolicy = n0_2

/** A policy known by its name and parameters (box, row, column). */
class NamedMeasurePolicy(val name: String, val params: List<Any?>) : n0_2 {
    override fun toString() = "$name$params"
}
