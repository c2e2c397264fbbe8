package app.decoder.cache

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A decoded chunk enqueued after a refill is mixed, at its volume, into the first buffer drained. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioMixerTest {
    @Test
    fun enqueuedChunkIsMixedIntoTheDrainedBuffer() {
        val mixer = AudioMixer()
        var drained: FloatArray? = null
        runBlocking {
            mixer.refill(0L)
            mixer.enqueue(0L, PcmChunk(floatArrayOf(0.5f, -0.5f, 1.0f, 1.0f), 0L, 0.5f))
            mixer.drainLoop { samples, _, _ -> drained = samples.copyOf() }
        }
        val samples = drained!!
        assertEquals(0.25f, samples[0], 1e-6f)
        assertEquals(-0.25f, samples[1], 1e-6f)
        assertEquals(0.5f, samples[2], 1e-6f)
        assertEquals(0.0f, samples[4], 1e-6f)
    }
}
