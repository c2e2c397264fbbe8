package theme

import androidx.compose.ui.graphics.Color

/** The pro button's ripple colour: the accent (AccentColor.primary). */
val ProAccent: Color get() = AccentColor.primary
