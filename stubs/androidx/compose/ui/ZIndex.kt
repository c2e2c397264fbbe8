// Stand-in for Compose UI's Modifier.zIndex: kept on the chain, not run.
package androidx.compose.ui

import androidx.compose.foundation.layout.LayoutParamElement

fun Modifier.zIndex(zIndex: Float): Modifier = this then LayoutParamElement("zIndex", zIndex)
