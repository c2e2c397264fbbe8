// Stand-in for Material 3's Surface under the decompiled name androidx.compose.material3.i6_2.a
// (modifier, shape, colour, content colour, tonal elevation, shadow elevation, content, then the
// composer, changed flags and defaults mask): a plain function (the decompiled callers pass the
// composer too) that hands on to the stand-in's Surface.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object i6_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val surface: @Composable () -> Unit = {
            Surface(
                modifier ?: Modifier,
                shape ?: RectangleShape,
                Color(color.toULong()),
                Color(contentColor.toULong()),
                Dp(tonalElevation),
                Dp(shadowElevation),
                null,
                content as @Composable () -> Unit,
            )
        }
        (surface as Function2<Composer, Int, Any?>)(composer, 0)
    }
}
