// Stand-in for Jetpack Compose's Image: emits an image node whose semantics hold its content
// description and, for a resource painter, the drawable's name; the painter is kept, not drawn.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.EmitLayoutNode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null
) {
    val described = if (contentDescription != null) {
        Modifier.semantics { this.contentDescription = contentDescription }
    } else {
        Modifier
    }
    val kind = if (painter is androidx.compose.ui.res.ResourcePainter) {
        "Image " + androidx.compose.ui.platform.LocalContext.current.resources.getResourceEntryName(painter.id)
    } else {
        "Image"
    }
    EmitLayoutNode(kind, modifier then described, null) {}
}
