package app.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Screen titles and the surface background the sheets share (EditorSheetContent calls them as
 * `CommonComposablesKt.X`, passing the composer).
 */
object CommonComposablesKt {
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>)(composer, 0)
    }

    /** A screen's title. */
    @JvmStatic
    fun ScreenTitle(title: String, composer: Composer, changed: Int) = compose(composer) {
        Text(title, style = MaterialTheme.typography.titleLarge)
    }

    /** A screen's header with its title. */
    @JvmStatic
    fun ScreenHeader(title: String, composer: Composer, changed: Int) = compose(composer) {
        Text(title, style = MaterialTheme.typography.titleLarge)
    }

    /** The modifier on a background of [color]. */
    @JvmStatic
    fun surfaceBackground(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /** The modifier on a background of [color] with corners of [radius] dp. */
    @JvmStatic
    fun surfaceBackground(modifier: Modifier, color: Long, radius: Float, mask: Int): Modifier =
        modifier.background(Color(color.toULong()), RoundedCornerShape(radius.dp))
}
