// Stand-in for Jetpack Compose's ImageVector.vectorResource: the vector image of a drawable
// resource, kept by its id.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun ImageVector.Companion.vectorResource(id: Int): ImageVector = remember(id) { ImageVector(id) }
