package theme

import androidx.compose.ui.graphics.Color

/** The sheets' accent colour (SheetLambda's intensity row): the accent placeholder colour. */
object SheetColors {
    val accent: Color = AccentColor.primary
}
