package app.ui

import androidx.compose.ui.unit.Dp

/** Sizes of the editor's timeline. */
object Dimens {
    /** The tracking panel's timeline row: as high as the main track's canvas (app.editor.ui.Dimens.controlHeight). */
    val timelineHeight: Dp = Dp(app.editor.ui.Dimens.controlHeight)
}
