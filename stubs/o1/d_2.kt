// Decompiled name o1.d_2 of Compose's Rect, for the Kotlin callers: an alias of the stand-in's Rect
// (stubs/androidx/compose/ui/geometry/Geometry.kt), a class Java builds and reads directly.
package o1

typealias d_2 = androidx.compose.ui.geometry.Rect
