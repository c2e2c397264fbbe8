// Stand-in for Compose UI's SubcomposeMeasureScope under its decompiled name l1_2 (typealias
// SubcomposeMeasureScope): a MeasureScope that composes a slot's content to measure it (F). No
// layout runs on the host, so F gives no measurables.
package androidx.compose.ui.layout

interface l1_2 : p0_2 {
    fun F(slotId: Any?, content: Function2<*, *, *>): List<m0_2> = emptyList()
}

typealias SubcomposeMeasureScope = l1_2
