/*
 * Rebuilds a timeline state from an input state in three passes: main clips, overlay tracks and
 * audio tracks. Before anything changes, it links each bound overlay to the original clip it
 * overlaps most. Each pass copies the input list, hands it to a callback that may edit it, and
 * then normalises it. Overlays are re-linked using those links, the clips and the total clip
 * duration, and then repacked so that no layer holds overlapping items. Audio tracks are clamped
 * to the same total duration.
 */
package editor.state

import editor.timeline.AudioItem
import editor.timeline.AudioTrack
import editor.timeline.OriginalClip
import editor.timeline.OverlayItem
import app.timeline2.OverlayTrack
import editor.timeline.TimelineItem
import app.timeline2.TimelineState
import editor.timeline.layoutClips
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeMap

/**
 * The three callbacks get the mutable copies before normalisation, so items they add or remove go
 * through the same layer renumbering and clamping.
 */
class ClipLayoutBuilder(
    private val input: TimelineState,
    private val controller: TimelineController,
    private val keepOriginal: Boolean,
    private val onClips: suspend (MutableList<OriginalClip>) -> Unit,
    private val onOverlays: suspend (MutableList<OverlayTrack>) -> Unit,
    private val onAudios: suspend (MutableList<AudioTrack>) -> Unit,
) {
    /**
     * The linking runs first, on the input's clips, because the later passes replace clips and
     * re-layer overlays.
     */
    suspend fun build(scope: CoroutineScope): TimelineState {
        // Overlay id -> original clip it overlaps the most
        val links = LinkedHashMap<String, OriginalClip>()
        val originalClips = input.originalClips
        for (track in input.overlays) {
            // Walks a track's keys in ascending order from the first key at or after 0, or from
            // the last key at or before 0 when there is none.
            var key = track.keyAtOrAfter(0L) ?: track.keyAtOrBefore(0L)
            while (key != null && key <= Long.MAX_VALUE) {
                val item = (track.items[key] ?: continue) as OverlayItem
                val binding = item.binding
                if (binding != null && binding.targets.isNotEmpty()) {
                    // Overlap ties go to the first clip in list order; an empty clip list leaves
                    // the overlay unlinked.
                    val best = originalClips.maxByOrNull {
                        controller.overlapLength(it.timeRange(), item.timeRange())
                    }
                    if (best != null) {
                        links[item.id] = best
                    }
                }
                key = track.items.higherKey(key)
            }
        }

        val clips = originalClips.toMutableList()
        onClips(clips)
        layoutClips(clips)
        // The total below sums the durations after reset, and relinking and audio clamping use it.
        clips.replaceAll { resetClip(it) }
        var totalDuration = 0L
        for (clip in clips) {
            totalDuration += clip.durationMs()
        }

        val overlayTracks = input.overlays.toMutableList()
        onOverlays(overlayTracks)
        // Empty tracks are dropped before numbering, so layer numbers stay contiguous.
        val emptyOverlays = overlayTracks.listIterator()
        while (emptyOverlays.hasNext()) {
            if (emptyOverlays.next().items.size == 0) {
                emptyOverlays.remove()
            }
        }
        var overlayLayer = 0
        val overlayIndex = overlayTracks.listIterator()
        while (overlayIndex.hasNext()) {
            val track = overlayIndex.next()
            val items = TreeMap<Long, TimelineItem>()
            for (element in track.elements()) {
                var item = element as OverlayItem
                if (item.layer != overlayLayer) {
                    item = item.copy(layer = overlayLayer)
                }
                // Items are re-keyed by startMs, so of two items with the same start on one track
                // only the later one is kept.
                items[item.startMs] = item
            }
            overlayIndex.set(OverlayTrack(items))
            overlayLayer++
        }
        overlayTracks.replaceAll { relinkOverlays(it, links, clips, totalDuration) }

        // Re-pack overlays so that no two items on one layer overlap
        val allItems = ArrayList<TimelineItem>()
        for (track in overlayTracks) {
            allItems.addAll(track.elements())
        }
        // First-fit packing in start order: each item tries its own layer and moves up until no
        // overlap remains. For example, A at 0 to 1000 and B at 500 to 1500, both on layer 0,
        // leave B on layer 1.
        val sorted = allItems.sortedWith(compareBy<TimelineItem> { it.startMs })
        val layers = ArrayList<MutableMap<Long, TimelineItem>>()
        for (element in sorted) {
            val item = element as OverlayItem
            var target = item.layer
            // If the scope stops being active, the current item is not placed.
            search@ while (scope.isActive) {
                // Missing layers up to the target are created, so an item asking for layer 2 with
                // none built yet leaves layers 0 and 1 empty.
                while (layers.size <= target) {
                    layers.add(LinkedHashMap())
                }
                val slot = layers[target]
                for (other in slot.values) {
                    // Intervals are half-open, so an item starting exactly where another ends
                    // shares its layer.
                    if (item.startMs < other.endMs && item.endMs > other.startMs) {
                        target++
                        continue@search
                    }
                }
                slot[item.startMs] = item.copy(layer = target)
                break
            }
        }
        val overlays = layers.map { OverlayTrack(TreeMap(it)) }.toMutableList()

        val audioTracks = input.audios.toMutableList()
        onAudios(audioTracks)
        val emptyAudios = audioTracks.listIterator()
        while (emptyAudios.hasNext()) {
            if (emptyAudios.next().items.size == 0) {
                emptyAudios.remove()
            }
        }
        var audioLayer = 0
        val audioIndex = audioTracks.listIterator()
        while (audioIndex.hasNext()) {
            val track = audioIndex.next()
            val items = TreeMap<Long, TimelineItem>()
            for (element in track.elements()) {
                var item = element as AudioItem
                if (item.layer != audioLayer) {
                    item = item.copy(layer = audioLayer)
                }
                items[item.startMs] = item
            }
            audioIndex.set(AudioTrack(items))
            audioLayer++
        }
        // Audio is clamped to the total clip duration computed from the reset clips.
        audioTracks.replaceAll { clampAudioTrack(it, totalDuration) }

        // The input is kept as the original only when keepOriginal is set.
        return TimelineState(clips, overlays, audioTracks, if (keepOriginal) input else null)
    }
}
