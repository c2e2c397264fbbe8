package app.editor.actions

import app.state.StateValue

/**
 * The speed sheet as the playback follower sees it (EmitHandler kind 0, which no caller builds):
 * its state, whether a drag is in progress, and the seek it makes when playback moves.
 */
interface SpeedController {
    val store: StateValue<SpeedState>
    val isDragging: Boolean

    fun seekTo(positionUs: Long)
}

/** The speed type under the name the playback follower reads it. */
val SpeedState.speedType: com.lanvavia.editor.sheets.speed.SpeedType
    get() = type

/** The Java setter of a float state under its Java name (EmitHandler kind 4 writes the offset so). */
fun androidx.compose.runtime.SnapshotMutableFloatStateImpl.setValue(value: Float) {
    floatValue = value
}
