// Stand-in for Jetpack Compose's max(Dp, Dp).
package androidx.compose.ui.unit

fun max(a: Dp, b: Dp): Dp = if (a.value >= b.value) a else b
