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

/** The speed sheet's preset picker (AudioRenderer kind 0; l1_2 kind 8 applies the preset to it). */
typealias CurvePicker = SpeedCurveStore

/** The rewarded ads watched so far, under the name the watermark button reads. */
val app.editor.ui2.WatermarkUiState.adsWatched: Int
    get() = rewardsCount

/** A color packed as the Compose stand-in's long (ColorScheme's fields), with the alpha replaced. */
fun Long.copy(alpha: Float): Long =
    androidx.compose.ui.graphics.Color(toULong()).copy(alpha = alpha).value.toLong()
