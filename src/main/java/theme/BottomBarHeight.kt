package theme

import androidx.compose.ui.unit.Dp

/**
 * The bottom bar's height as a Dp, for the screens that leave room for the bar under their content.
 */
val BottomBarHeight: Dp = Dp(Dimensions.bottomBarHeight)
