package app.editor.actions

import editor.state.EditorState

/**
 * The copies ReducerFunction makes with named arguments, on the Java state classes (which only
 * have their static copy with a keep-mask). SpeedState's `scale` is the progress in the speed
 * window: every reducer kind that sets it passes a progress.
 */
fun SpeedState.copy(scale: Float): SpeedState =
    SpeedState.copyWith(this, 0.0f, null, null, scale, 0L, 0L, false, 0x77)

fun EditorState.copy(
    timelineSpeedPxPerSec: Float = this.timelineSpeedPxPerSec,
    screenWidthPx: Float = this.screenWidthPx,
): EditorState = EditorState.copy(this, null, null, false, false, timelineSpeedPxPerSec, screenWidthPx, 15)
