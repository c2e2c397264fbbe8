// Stand-in for Compose ui's Remeasurement (a lazy layout's handle to force a remeasure): k() =
// forceRemeasure. Nothing is measured on the host.
package androidx.compose.ui.layout

interface Remeasurement {
    fun k()
}
