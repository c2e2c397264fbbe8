// Decompiled name o1.c_2 of Compose's Offset, for the Kotlin callers: an alias of the stand-in's
// Offset (stubs/androidx/compose/ui/geometry/Geometry.kt), which keeps the members they name
// (`a` the packed value, `c` equality of two packed values).
package o1

typealias c_2 = androidx.compose.ui.geometry.Offset
