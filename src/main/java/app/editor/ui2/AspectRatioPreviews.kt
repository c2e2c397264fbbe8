package app.editor.ui2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The aspect ratio tiles' preview (EditorSheetContent calls it as `EditorComposablesKt.AspectRatioPreview`, passing the composer). */
object AspectRatioPreviews {
    /** A frame of the [ratio] (width / height), outlined in [color]. */
    @JvmStatic
    fun AspectRatioPreview(modifier: Modifier, ratio: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val frame: @Composable () -> Unit = {
            Box(modifier.aspectRatio(ratio).border(2.dp, Color(color.toULong()), RoundedCornerShape(4.dp)))
        }
        @Suppress("UNCHECKED_CAST")
        (frame as Function2<Composer, Int, Any?>)(composer, 0)
    }
}
