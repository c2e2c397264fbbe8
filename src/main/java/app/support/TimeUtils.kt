package app.support

/** Converts between audio frames on the 48 kHz output clock and microseconds. */
object TimeUtils {
    const val SAMPLE_RATE = 48_000L

    fun framesToMicros(frames: Long): Long = frames * 1_000_000L / SAMPLE_RATE

    fun microsToFrames(micros: Long): Long = micros * SAMPLE_RATE / 1_000_000L
}

/** Frames on the 48 kHz output clock to microseconds. */
fun Long.toUs(): Long = TimeUtils.framesToMicros(this)

/** Microseconds to frames on the 48 kHz output clock. */
fun Long.toFrames(): Long = TimeUtils.microsToFrames(this)
