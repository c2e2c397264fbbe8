/*
 * Repeatedly awaits a frame time and passes player with an amount to t2_2.i. The amount is the gap
 * since the previous frame, divided by 1e9 and scaled by rate.
 */
package app.playback

import app.processtext.ProcessTextLambda
import app.lazylist.v_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import app.scroll.t2_2
import x0.b_2

class VolumeRamp(
    private val player: v_2,
    private val rate: Float
) {
    suspend fun CoroutineScope.ramp() {
        var lastTime = 0L
        while (isActive) {
            val frameTime = b_2.s(coroutineContext).P(ProcessTextLambda(5)) as Long
            // On the first pass lastTime is 0, so that frame only records its time.
            if (lastTime != 0L && !player.i.b()) {
                // For example, rate 0.5 and a gap of 16,666,667 give 0.5 × 0.0166667 ≈ 0.00833.
                val f = rate * ((frameTime - lastTime) / 1_000_000_000f)
                t2_2.i(player, f)
            }
            lastTime = frameTime
        }
    }
}
