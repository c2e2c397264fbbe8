package editor.keyframes

/**
 * The keyframe panel's selection (KeyframeController's state; SwitchLambda kind 12 hands it to a
 * reducer). No file says what it holds.
 */
class SelectionState {
    /** The state [reducer] makes of this one. */
    fun copy(reducer: (SelectionState) -> SelectionState): SelectionState = reducer(this)
}
