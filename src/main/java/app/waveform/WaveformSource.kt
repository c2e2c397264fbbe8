package app.waveform

import app.files.WaveformExtractLambda
import app.timeline.TimelineState
import app.timeline2.MediaSource
import com.google.android.gms.internal.ads.t_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** A clip's audio to draw as a waveform: the source and the extraction's settings. */
class WaveformSource(@JvmField val source: MediaSource, @JvmField val extractor: t_2)

/** Runs one waveform extraction (block) in the caller's scope for the store. */
class ScopedExtractionTask(
    private val store: Any?,
    private val extractor: t_2,
    private val block: suspend (CoroutineScope) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}

/** Extracts the source's waveform; each progress step leaves the samples so far in samplesRef. */
class ExtractWaveformTask(
    private val source: WaveformSource,
    private val samplesRef: Ref.ObjectRef<FloatArray?>,
    private val timeline: TimelineState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.WaveformExtractLambda(source.source, source.extractor) { samples ->
            samplesRef.element = samples.toFloatArray()
        }
    }
}
