/*
 * Renders one tutorial as a horizontal row. The row holds a network-loaded, cropped thumbnail
 * chosen by tutorial id with its duration drawn over it, then the title and description in a
 * flexible column, then a trailing chevron. Text colors come from the caller, while the fade color
 * and typography come from the Material theme.
 */
package app.editor.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lanvavia.app.R

@Composable
fun TutorialCardContent(tutorial: Tutorial, primaryColor: Color, secondaryColor: Color) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // Keyed on context and tutorial id, so the request is rebuilt only when one of them
        // changes; a change to the title or duration alone reuses the existing request.
        val imageRequest = remember(context, tutorial.id) {
            ImageRequest.Builder(context).data("https://tutorials.example/tutorials/${tutorial.id}.webp").build()
        }
        // Image with bottom fade overlay
        Box(modifier = Modifier.width(72.dp).aspectRatio(0.6923077f)) {
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(6.dp)),
                contentScale = ContentScale.Crop
            )
            val actualBg = MaterialTheme.colorScheme.background
            // The gradient runs from fully transparent to 70% opacity of the theme background
            // across the bottom 32 dp, sitting beneath the duration label drawn after it.
            Box(modifier = Modifier.align(Alignment.BottomStart).height(32.dp).fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(actualBg.copy(0f), actualBg.copy(0.7f))))
            )
            // Formats whole minutes and zero-padded seconds, e.g. 125 seconds gives 2 and 5,
            // printed as 2:05; minutes are never folded into hours, so 3725 seconds prints as
            // 62:05.
            val dm = String.format("%d:%02d", tutorial.durationSec / 60, tutorial.durationSec % 60)
            Text(
                dm,
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 4.dp, bottom = 4.dp),
                color = primaryColor,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // weight(1f) gives this column whatever width remains after the 72 dp thumbnail and the 22
        // dp chevron, so long text is cut off with an ellipsis rather than pushing the chevron out
        // of the row.
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp, end = 8.dp)) {
            Text(
                tutorial.title,
                color = primaryColor,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                tutorial.description,
                color = secondaryColor,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // The chevron is decorative and has no content description, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
    }
}
