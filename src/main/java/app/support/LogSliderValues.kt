package app.support

import app.editor.actions.CurveSegment

/**
 * The steps slider's value mapping (LogSliderKt.kt's top-level functions) under the name the
 * ruler effects (app.ui.ruler) call it by.
 */
object LogSliderValues {
    fun positionToValue(width: Float, position: Float, tickCount: Int, segments: List<CurveSegment>): Float =
        app.support.positionToValue(width, position, tickCount, segments)

    fun valueToPosition(width: Float, value: Float, tickCount: Int, segments: List<CurveSegment>): Float =
        app.support.valueToPosition(width, value, tickCount, segments)

    fun roundToDecimals(decimals: Int, value: Float): Float = app.support.roundToDecimals(decimals, value)
}
