// Stand-in for Material 3's DropdownMenu under the decompiled name androidx.compose.material3.r_2.a
// (expanded, onDismissRequest, modifier, offset, scroll state, properties, shape, container colour,
// tonal elevation, shadow elevation, content, then the composer, changed flags and defaults mask):
// a plain function (the decompiled Kotlin callers pass the composer too) that hands on to the
// stand-in's DropdownMenu; r_2.b is DropdownMenuItem.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object r_2 {
    @JvmStatic
    fun a(
        expanded: Boolean,
        onDismissRequest: Function0<Any?>,
        modifier: Modifier?,
        offset: Long,
        scrollState: Any?,
        properties: Any?,
        shape: Shape?,
        containerColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val menu: @Composable () -> Unit = {
            DropdownMenu(
                expanded,
                { onDismissRequest() },
                modifier ?: Modifier,
                shape ?: RectangleShape,
                Color(containerColor.toULong()),
                Dp(shadowElevation),
            ) {
                // A ComposableLambda answers every arity, which Kotlin's cast to Function3 rejects.
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as Function3<Any?, Composer, Int, Any?>)(this, currentComposer, 0)
            }
        }
        (menu as Function2<Composer, Int, Any?>)(composer, 0)
    }

    /**
     * DropdownMenuItem under the decompiled name `b` (text, onClick, modifier, leading icon, enabled,
     * colours, content padding, then the composer, changed flags and defaults mask; bit 16 of the
     * mask leaves enabled at its default, true).
     */
    @JvmStatic
    fun b(
        text: Any,
        onClick: Function0<Any?>,
        modifier: Modifier?,
        leadingIcon: Any?,
        enabled: Boolean,
        colors: Any?,
        contentPadding: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val item: @Composable () -> Unit = {
            DropdownMenuItem(
                { (text as Function2<Composer, Int, Any?>)(currentComposer, 0) },
                { onClick() },
                modifier ?: Modifier,
                leadingIcon?.let { icon -> { (icon as Function2<Composer, Int, Any?>)(currentComposer, 0) } },
                null,
                if (defaults and 16 != 0) true else enabled,
            )
        }
        (item as Function2<Composer, Int, Any?>)(composer, 0)
    }
}
