// Stand-in for Compose foundation's Modifier.overscroll and rememberOverscrollEffect (the Kotlin
// names of what d_2.a and d_2.b are to the Java): the host draws no overscroll, so the modifier is
// handed back and no effect is made (null, as d_2.b answers).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun Modifier.overscroll(overscrollEffect: OverscrollEffect?): Modifier = this

@Composable
fun rememberOverscrollEffect(): OverscrollEffect? = null
