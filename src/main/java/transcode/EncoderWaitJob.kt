/*
 * Runs one step of an encoder session: mode 0 drains it and then pauses 30 ms, and any other mode
 * processes its codec, which must be non-null.
 */
package transcode

import com.lanvavia.processing.encoder.EncoderSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class EncoderWaitJob(
    private val mode: Int,
    private val processor: EncoderSession
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                processor.drain()
                delay(30)
            }

            else -> {
                processor.processCodec(processor.codec!!)
            }
        }
    }
}
