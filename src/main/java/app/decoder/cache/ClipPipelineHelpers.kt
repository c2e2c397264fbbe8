package app.decoder.cache

import com.lanvavia.editor.dto.FadeCurve
import editor.state.ReducerLambda

/** The gain of this fade shape at [progress] (0 to 1): ReducerLambda's curves 8 to 11. */
internal fun FadeCurve.gain(progress: Float): Float =
    ReducerLambda(
        when (this) {
            FadeCurve.LINEAR -> 8
            FadeCurve.SINE -> 9
            FadeCurve.SQRT -> 10
            FadeCurve.POWER -> 11
        }
    ).invoke(progress) as Float
