package app.theme

import androidx.compose.ui.unit.Dp

/** Sizes of the clips timeline that its coroutines share. */
object TimelineDimens {
    /** The space kept above the rows while a clip is dragged (HighlightSyncCoroutine). */
    val dragPadding: Dp = Dp(48f)
}
