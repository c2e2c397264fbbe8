// Name the first commit gives draggable's onDragStart (the start position as an Offset).
package app.callbacks

import androidx.compose.ui.geometry.Offset

typealias DragStartCallback = (Offset) -> Unit
