package app.decoder.track

import app.timeline2.MediaSource
import com.lanvavia.presentation.decoder.MediaCodecDecoder
import com.lanvavia.processing.DecoderProvider

/** A started decoder for the source's first track of mediaType (the waveform extractor's call). */
suspend fun createDecoder(label: String, source: MediaSource, mediaType: DecoderProvider.MediaType): MediaCodecDecoder? =
    TrackDecoderFactory.createDecoder(label, source, mediaType)
