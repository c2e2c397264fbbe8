// Name the first commit gives Compose's Painter (TimelineRangeDrawer's icons): a typealias, so one
// Painter class serves both.
package app.icons

import androidx.compose.ui.graphics.painter.Painter

typealias IconPainter = Painter
