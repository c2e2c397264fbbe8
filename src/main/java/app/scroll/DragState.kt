package app.scroll

import androidx.compose.foundation.gestures.Orientation

/** A drag's orientation (SwitchLambda kind 28 keeps the delta's component along it). */
class DragState(@JvmField var orientation: Orientation)
