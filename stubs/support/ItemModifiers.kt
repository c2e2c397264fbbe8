// Stand-in for Compose UI's Modifier.clip(shape) under the decompiled name support.ItemModifiers.inset
// (the effect rows and tiles clip themselves to their rounded shape).
package support

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ItemModifiers {
    @JvmStatic
    fun inset(modifier: Modifier, shape: Any?): Modifier = modifier.clip(shape as Shape)
}
