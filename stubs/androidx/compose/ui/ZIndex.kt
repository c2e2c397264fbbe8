// Stand-in for Compose UI's Modifier.zIndex: kept on the chain, not run.
package androidx.compose.ui

import androidx.compose.foundation.layout.LayoutParamElement

fun Modifier.zIndex(zIndex: Float): Modifier = this then LayoutParamElement("zIndex", zIndex)

/**
 * Compose UI's ZIndexElement (the element Modifier.zIndex adds), for callers that build it
 * themselves; SheetLambda's tracking overlay builds it without a value (0, the default layer).
 */
fun ZIndexElement(zIndex: Float = 0f): Modifier = LayoutParamElement("zIndex", zIndex)
