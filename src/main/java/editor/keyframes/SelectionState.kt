package editor.keyframes

/**
 * The keyframe panel's selection (KeyframeController's state; SwitchLambda kind 12 hands it to a
 * reducer). No file says what it holds.
 */
class SelectionState(@JvmField val first: Any? = null, @JvmField val second: Any? = null) {
    /** The state [reducer] makes of this one. */
    fun copy(reducer: (SelectionState) -> SelectionState): SelectionState = reducer(this)

    companion object {
        /** The copy ActionLambda kind 27 makes: a field whose mask bit (1 first, 2 second) is set keeps its value. */
        @JvmStatic
        fun `copy$default`(state: SelectionState, first: Any?, second: Any?, mask: Int): SelectionState =
            SelectionState(if (mask and 1 != 0) state.first else first, if (mask and 2 != 0) state.second else second)
    }
}
