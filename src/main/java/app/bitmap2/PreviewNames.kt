package app.bitmap2

import android.graphics.Bitmap
import app.timeline2.MediaSource
import app.timeline2.OverlayTrack
import app.timeline2.TimelineState
import app.timeline2.VideoClip
import java.util.TreeMap

// The names CacheSyncCoroutine.kt reads the preview generator's state and the timeline under
// (timeline.Timeline is the editor's TimelineState, timeline.MediaClip a VideoClip).

/** The frames of each source by source time: the state's map. */
@Suppress("UNCHECKED_CAST")
val PreviewsData.frames: Map<MediaSource, TreeMap<Long, Bitmap>>
    get() = previews as Map<MediaSource, TreeMap<Long, Bitmap>>

fun PreviewsData.copy(frames: Map<MediaSource, TreeMap<Long, Bitmap>>): PreviewsData = PreviewsData(frames)

/** The timeline's tracks: the main track's clips, then each layer's items. */
val TimelineState.tracks: List<Collection<*>>
    get() = listOf<Collection<*>>(clips) + overlays.map { (it as OverlayTrack).items }

fun Collection<*>.items(): Collection<*> = this

/** Where the clip starts on the timeline (sources are requested in this order). */
val VideoClip.start: Long
    get() = positionUs
