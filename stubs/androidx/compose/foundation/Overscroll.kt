// Stand-in for Compose foundation's OverscrollEffect: the effect a scrolling container hands its
// overscroll to. The JVM host draws no overscroll, so no implementation is made here.
package androidx.compose.foundation

interface OverscrollEffect

/** Modifier.overscroll: the host draws no overscroll, so the modifier is handed back. */
fun androidx.compose.ui.Modifier.overscroll(overscrollEffect: OverscrollEffect?): androidx.compose.ui.Modifier = this

/** rememberOverscrollEffect: null, as d_2.b answers (no overscroll configuration on the host). */
@androidx.compose.runtime.Composable
fun rememberOverscrollEffect(): OverscrollEffect? = null
