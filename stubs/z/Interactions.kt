// Decompiled names (package z) of Compose foundation's interaction kinds, for the Kotlin callers:
// each is an alias of the stand-in's class (stubs/androidx/compose/foundation/interaction).
package z

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

typealias h_2 = Interaction
typealias m_2 = PressInteraction
typealias k_2 = PressInteraction.Press
typealias l_2 = PressInteraction.Release
typealias j = PressInteraction.Cancel
typealias f_2 = HoverInteraction.Enter
typealias g_2 = HoverInteraction.Exit
typealias d_2 = FocusInteraction.Focus
typealias e_2 = FocusInteraction.Unfocus
typealias b_2 = DragInteraction.Start
typealias c_2 = DragInteraction.Stop
typealias a_2 = DragInteraction.Cancel
