// Stand-in for Compose's Alignment constants under the invented holder name
// contentnegotiation.Alignments (the callers' names for Center, CenterVertically,
// CenterHorizontally; the bottom bar's row, box and indicator alignments are centred).
package contentnegotiation

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val boxAlignment: Alignment = Alignment.Center
    @JvmField val indicatorAlignment: Alignment = Alignment.Center
}
