package app.decoder.cache

import app.timeline2.Clip3
import app.timeline2.ClipSpan
import app.timeline2.Speed
import app.timeline2.SpeedSection
import app.timeline2.VolumeSection
import java.util.NavigableMap
import java.util.TreeMap

// What the audio pipeline (ChunkPipeline) reads of a merged main-track span and its clips.

/** The span's clips' speeds, keyed by each clip's timeline position. */
internal val ClipSpan.speedSections: NavigableMap<Long, SpeedSection>
    get() = TreeMap(clips.map { it as Clip3 }.associate { it.positionUs to SpeedSection(it.id, it.positionUs, it.timelineLength, it.layer, it.curve) })

/** The span's clips' volumes, keyed by each clip's timeline position. */
internal val ClipSpan.volumeSections: NavigableMap<Long, VolumeSection>
    get() = TreeMap(clips.map { it as Clip3 }.associate { it.positionUs to VolumeSection(it.id, it.positionUs, it.timelineLength, it.layer, it.volume) })

/** A speed section's speed curve. */
internal val SpeedSection.curve: Speed
    get() = speed

/** Where decoding of the clip stops: the end of its used part in the source. */
internal val Clip3.playbackUs: Long
    get() = endInClipUs
