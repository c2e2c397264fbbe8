/*
 * Maps between timeline time and source offset for a Speed, in microseconds. ConstantSpeed
 * multiplies or divides by its factor. For a curve speed, the code treats samples.A and samples.z
 * as parallel float arrays. Each direction binary-searches one array, interpolates linearly in the
 * other within the bracketing segment, and scales by duration and curve.scale. Both searches rely
 * on Arrays.binarySearch, so the searched array must be sorted ascending. withAlpha is a separate
 * colour helper.
 */
package app.core

import androidx.compose.ui.graphics.Color
import app.timeline2.ConstantSpeed
import app.timeline2.Curve2 as CurveSpeed
import app.timeline2.Speed
import java.util.Arrays
import kotlin.math.roundToLong

/**
 * Piecewise-linear time mapping for the speed editor.
 */
object SpeedCurveMath {

    /**
     * Computes the source offset at a given [timeUs] on the output (timeline) axis.
     */
    @JvmStatic
    fun getOffsetAtTime(timeUs: Long, speed: Speed, durationUs: Long): Long {
        // For example, factor 2 maps timeUs 1,000 to offset 2,000.
        return when (speed) {
            is ConstantSpeed -> {
                (speed.factor * timeUs).roundToLong()
            }

            is CurveSpeed -> {
                val duration = durationUs.toFloat()
                val effectiveRatio = timeUs / duration
                val curve = speed.curve
                val samples = curve.samples
                val times = samples.A as FloatArray

                // Locate the segment that contains the ratio
                var lowerIndex = Arrays.binarySearch(times, 0, times.size, effectiveRatio)
                if (lowerIndex < 0) {
                    // A miss returns -(insertionPoint) - 1, so this yields insertionPoint - 1, the
                    // last sample below the ratio. With times [0, 0.5, 1] and ratio 0.7, the
                    // search returns -3, giving index 1 and the segment 0.5 to 1.
                    lowerIndex = -lowerIndex - 2
                }
                // Ratios outside the sampled range still map onto the first or last segment and
                // are extrapolated linearly. Fewer than two samples make the upper bound negative,
                // and coerceIn then throws.
                lowerIndex = lowerIndex.coerceIn(0, times.size - 2)
                val upperIndex = lowerIndex + 1

                val tLower = times[lowerIndex]
                val tUpper = times[upperIndex]

                val values = samples.z as FloatArray
                val yLower = values[lowerIndex]
                val yUpper = values[upperIndex]

                // Equal neighbouring times would divide by zero, so the lower value is used as is.
                val ratio = if (tUpper == tLower) {
                    0f
                } else {
                    (effectiveRatio - tLower) / (tUpper - tLower)
                }

                // With values [0, 0.25, 1], ratio 0.7 gives (0.7 - 0.5) / 0.5 = 0.4 and 0.25 +
                // 0.75 * 0.4 = 0.55. Duration 1,000,000 and scale 2 then give 1,100,000.
                val interpolatedNormalizedVal = (yUpper - yLower) * ratio + yLower

                // Offset = interpolated fraction * duration * curve scale
                (interpolatedNormalizedVal * duration * speed.curve.scale).roundToLong()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Inverts the speed mapping to compute the timeline time corresponding to
     * a given source [offsetUs].
     */
    @JvmStatic
    fun getTimeAtOffset(offsetUs: Long, speed: Speed, durationUs: Long): Long {
        return when (speed) {
            is ConstantSpeed -> {
                (offsetUs / speed.factor).roundToLong()
            }

            is CurveSpeed -> {
                val duration = durationUs.toFloat()
                val curve = speed.curve
                // Dividing by scale and duration puts the offset in the same units as the searched
                // values, so this undoes the final scaling in getOffsetAtTime.
                val effectiveRatioTarget = offsetUs / (curve.scale * duration)
                val samples = curve.samples
                val normalizedValues = samples.z as FloatArray

                var lowerIndex = Arrays.binarySearch(normalizedValues, 0, normalizedValues.size, effectiveRatioTarget)
                if (lowerIndex < 0) {
                    lowerIndex = -lowerIndex - 2
                }
                lowerIndex = lowerIndex.coerceIn(0, normalizedValues.size - 2)
                val upperIndex = lowerIndex + 1

                val yLower = normalizedValues[lowerIndex]
                val yUpper = normalizedValues[upperIndex]

                val times = samples.A as FloatArray
                val tLower = times[lowerIndex]
                val tUpper = times[upperIndex]

                val ratio = if (yUpper == yLower) {
                    0f
                } else {
                    (effectiveRatioTarget - yLower) / (yUpper - yLower)
                }

                val computedRatio = (tUpper - tLower) * ratio + tLower
                (computedRatio * duration).roundToLong()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Scales the alpha of [color] by [alpha]; NaN or values of 1 and above leave it unchanged.
     */
    fun withAlpha(alpha: Float, color: Color): Color {
        // For example, alpha 0.5 applied to a colour with alpha 0.8 gives 0.4.
        if (alpha.isNaN() || alpha >= 1f) return color
        return color.copy(alpha = color.alpha * alpha)
    }
}
