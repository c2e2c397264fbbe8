// Stand-in for Compose UI's MeasurePolicy under the decompiled name n0_2 that the Java names
// (Kotlin callers: MeasurePolicy, a typealias): a layout's policy, kept on its node, not run.
package androidx.compose.ui.layout

interface n0_2

typealias MeasurePolicy = n0_2

/** A policy known by its name and parameters (box, row, column). */
class NamedMeasurePolicy(val name: String, val params: List<Any?>) : n0_2 {
    override fun toString() = "$name$params"
}
