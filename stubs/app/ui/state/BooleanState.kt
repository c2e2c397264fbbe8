// Name the first commit gives Compose's State<Boolean> (TimelineRangeDrawer's selectedState):
// a typealias, so one State class serves both.
package app.ui.state

import androidx.compose.runtime.State

typealias BooleanState = State<Boolean>
