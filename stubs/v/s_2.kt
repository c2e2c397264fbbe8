// Stands in for Compose foundation's AbstractClickableNode (Clickable.kt), under its R8 name:
// only the press interaction the node keeps while pressed (Z = pressInteraction).
package v

import androidx.compose.foundation.interaction.PressInteraction

open class s_2 {
    @JvmField var Z: PressInteraction.Press? = null
}
