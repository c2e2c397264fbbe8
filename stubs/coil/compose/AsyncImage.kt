// Stand-in for coil-compose's AsyncImage (coil's Compose-tied API joins the Compose stand-in):
// the same image node as Coil 3's stand-in, which it hands on to; the model is kept, not loaded.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f
) {
    coil3.compose.AsyncImage(model, contentDescription, modifier, alignment, contentScale, alpha)
}
