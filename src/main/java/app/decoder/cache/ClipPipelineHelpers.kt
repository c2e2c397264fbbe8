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

/** Seeks the decoder to [timeUs] and restarts its feeding, as the other decode loops call seek. */
internal suspend fun com.lanvavia.presentation.decoder.MediaCodecDecoder.seekTo(timeUs: Long) =
    seek(timeUs, false, null)
