// Stand-in for Jetpack Compose's updateChangedFlags (RecomposeScopeImplKt).
package androidx.compose.runtime

/** Generated code passes a restart group's $changed flags on through this; nothing here skips. */
fun updateChangedFlags(flags: Int): Int = flags
