// Stand-in for Jetpack Compose's clickable and combinedClickable: semantics elements that give
// their node a click (and long click) action.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifierElement

/** A pointer indication; none is drawn here. */
interface Indication

class ClickableElement(
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Role?,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)? = null
) : SemanticsModifierElement {
    override fun applySemantics(config: SemanticsConfiguration) {
        config.onClick = onClick
        config.onClickLabel = onClickLabel
        if (onLongClick != null) config.onLongClick = onLongClick
        if (!enabled) config.enabled = false
        if (role != null) config.role = role.toString()
    }
}

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = this then ClickableElement(enabled, onClickLabel, role, onClick)

fun Modifier.clickable(
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = this then ClickableElement(enabled, onClickLabel, role, onClick)

fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit
): Modifier = this then ClickableElement(enabled, onClickLabel, role, onClick, onLongClick)
