package com.lanvavia.export

import com.lanvavia.processing.encoder.Transcoder
import transcode.ProjectTimelineTranscoder
import transcode.VideoTranscoderConfig

/**
 * The "export" feature module's transcoder for the project preview (MediaJob kind 12 loads it by
 * name): the timeline transcoder's frame loop on the config's timeline and size.
 */
object VideoTranscoderFactory {
    fun create(config: VideoTranscoderConfig): Transcoder = ProjectTimelineTranscoder(config)
}
