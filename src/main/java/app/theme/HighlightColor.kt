package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The slider's highlight (SliderContent's default highlightColor). No file holds its value: a
 * placeholder, like theme.AccentColor's colours.
 */
val HighlightColor: Color = Color.White
