// Decompiled name androidx.compose.ui.node.g_2 of Compose ui's modifier-node helpers: m
// invalidateDraw, l invalidateMeasurement. The host keeps no draw or layout passes, so both do
// nothing.
package androidx.compose.ui.node

object g_2 {
    @JvmStatic
    fun m(node: Any?) {}

    @JvmStatic
    fun l(node: Any?) {}
}
