package app.font

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the timeline's drawn text. */
object FontWeights {
    /** The tracking window labels (TimelineRangeDrawer). */
    val LABEL: FontWeight = FontWeight.Medium
}
