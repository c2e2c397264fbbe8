package app.history.update

/**
 * What the undo and redo buttons show: whether a step is left to undo (up) or to redo (down).
 */
data class ControllerState(
    val canMoveUp: Boolean,
    val canMoveDown: Boolean
)
