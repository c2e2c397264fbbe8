// Stand-in for Compose foundation's background and clickable modifiers under the decompiled name
// androidx.compose.foundation.a_2 that Java and Kotlin callers call (the first commit's own
// a_2.java is the library's decompiled code and stays out of the build): each hands on to the
// stand-in's background / clickable / combinedClickable. Defaults masks: d bit 3 enabled, bit 4
// role; e bit 1 enabled, bit 2 label, bit 3 role (a set bit takes the default).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /**
     * Modifier.scrollable(state, orientation, enabled, ..., interactionSource, ...) as TextRanges
     * calls it (the defaults unused): recorded as a layout parameter, as verticalScroll is.
     */
    @JvmStatic
    fun k(modifier: Modifier, state: Any?, orientation: androidx.compose.foundation.gestures.Orientation, enabled: Boolean, overscroll: Any?,
          interactionSource: Any?, reverse: Boolean, flingBehavior: Any?): Modifier =
        modifier then androidx.compose.foundation.layout.LayoutParamElement("scrollable", state)

    @JvmStatic
    fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** The same for Kotlin callers that hold the colour as a Color. */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic
    fun c(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?, onClick: () -> Unit): Modifier =
        modifier then ClickableElement(enabled, null, null, onClick)

    @JvmStatic
    fun d(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?, onClick: () -> Any?, mask: Int): Modifier =
        modifier then ClickableElement(mask and 8 != 0 || enabled, null, null, { onClick() })

    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Any?, mask: Int): Modifier =
        modifier then ClickableElement(mask and 2 != 0 || enabled, if (mask and 4 != 0) null else label, null, { onClick() })

    @JvmStatic
    fun f(modifier: Modifier, source: MutableInteractionSource?, onClick: () -> Unit): Modifier =
        modifier then ClickableElement(true, null, null, onClick)

    @JvmStatic
    fun g(modifier: Modifier, onLongClick: () -> Unit, onClick: () -> Unit): Modifier =
        modifier then ClickableElement(true, null, null, onClick, onLongClick)
}
