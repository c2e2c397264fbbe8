package app.editing

import app.history.update.EditAction
import app.timeline2.AudioLayer
import app.timeline2.Clip
import app.timeline2.OverlayLayer
import editor.state.PlaybackComponent
import java.util.TreeMap

/**
 * One history step that adds clips to the overlay (or audio) tracks: each clip goes into the track
 * its layer names, at its position; a layer past the last track opens a new one.
 */
internal class AddClipsStep(
    labelRes: Int,
    private val clips: List<Clip>,
    private val audio: Boolean,
) : EditAction(labelRes) {

    override fun applyToOverlayTracks(list: MutableList<Any?>, playbackComponent: PlaybackComponent) {
        if (!audio) addTo(list) { OverlayLayer(it) }
    }

    override fun applyToAudioTracks(list: MutableList<Any?>, playbackComponent: PlaybackComponent) {
        if (audio) addTo(list) { AudioLayer(it) }
    }

    override fun getRedoStartId(): String? = clips.firstOrNull()?.id

    private fun addTo(list: MutableList<Any?>, track: (TreeMap<Long, Any?>) -> Any) {
        for (clip in clips) {
            var index = clip.layer.coerceIn(0, list.size)
            // A clip whose place in that track is taken (a duplicate, made at its original's position
            // and layer) opens a new track rather than replacing the original.
            @Suppress("UNCHECKED_CAST")
            if (index < list.size && ((list[index] as app.timeline2.OverlayTrack).clips as Map<Long, Any?>).containsKey(clip.positionUs)) index = list.size
            val map = TreeMap<Long, Any?>()
            if (index < list.size) {
                @Suppress("UNCHECKED_CAST")
                map.putAll((list[index] as app.timeline2.OverlayTrack).clips as Map<Long, Any?>)
            }
            // An audio clip keeps the layer it went into (an imported or extracted clip comes with
            // layer -1), as the audio edits (DeleteAudio, SplitAudio) look its track up by it.
            map[clip.positionUs] = if (clip is app.timeline2.AudioClip && clip.layer != index)
                app.timeline2.AudioClip.copy(clip, null, 0L, 0L, 0L, 0f, index, null, 0L, 0L, null, 0x1FFF and 0x80.inv()) else clip
            if (index < list.size) list[index] = track(map) else list.add(track(map))
        }
    }
}

/** One history step that removes the overlay with the given id from the overlay tracks. */
class RemoveOverlayStep(labelRes: Int, private val id: String) : EditAction(labelRes) {

    override fun applyToOverlayTracks(list: MutableList<Any?>, playbackComponent: PlaybackComponent) {
        for (index in list.indices) {
            @Suppress("UNCHECKED_CAST")
            val clips = (list[index] as app.timeline2.OverlayTrack).clips as Map<Long, Any?>
            val key = clips.entries.firstOrNull { (it.value as Clip).id == id }?.key ?: continue
            list[index] = OverlayLayer(TreeMap(clips).apply { remove(key) })
        }
    }
}

/** One history step that puts [clip] in place of the overlay with the same id (StickerRepository.save). */
class ReplaceOverlayStep(labelRes: Int, private val clip: Clip) : EditAction(labelRes) {

    override fun applyToOverlayTracks(list: MutableList<Any?>, playbackComponent: PlaybackComponent) {
        for (index in list.indices) {
            @Suppress("UNCHECKED_CAST")
            val clips = (list[index] as app.timeline2.OverlayTrack).clips as Map<Long, Any?>
            val key = clips.entries.firstOrNull { (it.value as Clip).id == clip.id }?.key ?: continue
            list[index] = OverlayLayer(TreeMap(clips).apply { put(key, clip) })
        }
    }

    override fun getRedoStartId(): String? = clip.id
}
