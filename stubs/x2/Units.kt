// Decompiled name x2.c_2 of Compose's Density, for the Kotlin callers (an alias of the stand-in's
// Density, which keeps the toPx_0680j_4 / roundToPx_0680j_4 names they call).
package x2

typealias c_2 = androidx.compose.ui.unit.Density
