package app.core

import app.bitmap2.WaveformsState

/**
 * Merged one-argument lambdas of the editor's tasks by kind: 13 the magnifier's frame callback
 * (nothing to do per frame), 20 the waveform state's reset (no waveforms) when the waveform host
 * is cancelled.
 */
class PlayEvent(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> Unit
        20 -> WaveformsState(emptyMap<Any?, Any?>())
        else -> throw IllegalArgumentException("kind $kind")
    }
}
