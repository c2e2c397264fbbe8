// Stand-in for Jetpack Compose's painterResource: the drawable of a resource, read through the
// composition's LocalContext and kept for whoever draws it.
package androidx.compose.ui.res

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/** The drawable of a resource, kept for whoever draws it. */
class ResourcePainter(val id: Int, val drawable: Drawable?) : Painter()

@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    return remember(id) { ResourcePainter(id, context.getDrawable(id)) }
}
