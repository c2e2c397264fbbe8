package gestures

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** Reads the pointer position kept in a state. */
object PointerTracking {
    /** The packed Offset held by [state]. */
    @JvmStatic
    fun pointerOffset(state: MutableState<Any?>): Long = (state.value as Offset).packedValue
}
