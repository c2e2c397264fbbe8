// Stand-in for Coil 3's Compose AsyncImage (coil-compose; an API tied to Compose joins the Compose
// stand-in): emits an image node whose semantics hold its content description; the model (an
// ImageRequest or data) is kept, not loaded.
package coil3.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.EmitLayoutNode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
) {
    val described = if (contentDescription != null) {
        Modifier.semantics { this.contentDescription = contentDescription }
    } else {
        Modifier
    }
    EmitLayoutNode("AsyncImage", modifier then described, null) {}
}
