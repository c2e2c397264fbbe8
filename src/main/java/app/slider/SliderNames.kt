package app.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** ComposeWidgets.imageWithBorder under the top-level name LabelContent calls. */
@Composable
fun imageWithBorder(modifier: Modifier, painter: Painter) = ComposeWidgets.imageWithBorder(modifier, painter)
