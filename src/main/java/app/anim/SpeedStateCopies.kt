package app.anim

import app.editor.actions.SpeedState
import app.timeline2.Curve2
import com.lanvavia.editor.sheets.speed.SpeedType

/**
 * The named-argument copy ComposeLambdaDispatcher's kind 4 makes of the Java SpeedState (which
 * only has its static copyWith with a keep-mask): the progress in the window is kept.
 */
fun SpeedState.copyWith(
    regular: Float = this.regular,
    curve: Curve2 = this.curve,
    type: SpeedType = this.type,
    windowPositionUs: Long = this.windowPositionUs,
    windowDurationUs: Long = this.windowDurationUs,
    isCurvesAllowed: Boolean = this.isCurvesAllowed,
): SpeedState = SpeedState(regular, curve, type, progressInWindow, windowPositionUs, windowDurationUs, isCurvesAllowed)
