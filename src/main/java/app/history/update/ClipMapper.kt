/*
 * Applies per-clip mappers from a HistoryEntry, looked up by clip id, to one timeline part chosen
 * by kind: 0 an audio layer, 1 a single video clip, anything else an overlay layer. Layers are
 * rebuilt as new layers over TreeMaps keyed by positionUs, so their clips come back ordered by
 * position.
 */
package app.history.update

import app.timeline2.AudioClip
import app.timeline2.AudioLayer
import app.timeline2.Clip2
import app.timeline2.OverlayLayer
import app.timeline2.VideoClip

/**
 * Runs the owner's per-clip mappers over an audio layer, a video clip or an
 * overlay layer, chosen by [kind].
 */
class ClipMapper(
    val owner: HistoryEntry,
    val kind: Int
) : java.util.function.UnaryOperator<Any?> {
    override fun apply(obj: Any?): Any? {
        // obj must match kind, or the cast throws ClassCastException.
        return when (kind) {
            0 -> {
                val layer = obj as AudioLayer
                val newMap =
                    java.util.TreeMap<Long, AudioClip>()

                for (ac in layer.overlays) {
                    val clip = ac as AudioClip

                    val mapper =
                        owner.mappers[clip.id]

                    var updatedClip = clip

                    if (mapper != null) {
                        val result =
                            mapper(clip)

                        // The mapper must return an AudioClip, or this cast throws.
                        updatedClip =
                            result as AudioClip
                    }

                    // Keyed by the mapped position: if two clips land on the same positionUs, the
                    // one put later replaces the other, so the layer loses a clip.
                    newMap[updatedClip.positionUs] =
                        updatedClip
                }

                return AudioLayer(newMap)
            }

            1 -> {
                val clip = obj as VideoClip
                val mapper =
                    owner.mappers[clip.id]
                if (mapper != null) {
                    val result = mapper(clip)
                    result as VideoClip
                } else {
                    // With no mapper for this id, the same clip is returned unchanged.
                    clip
                }
            }

            else -> {
                val layer = obj as OverlayLayer
                val newMap =
                    java.util.TreeMap<Long, Clip2>()

                // OverlayLayer's overlays is its map (the field hides OverlayTrack.getOverlays()).
                for (item in layer.overlays.values) {
                    val clip = item as Clip2
                    val mapper = owner.mappers[clip.id]
                    val updatedClip = if (mapper != null) {
                        mapper(clip) as Clip2
                    } else {
                        clip
                    }
                    // Same position rule as the audio case.
                    newMap[updatedClip.positionUs] =
                        updatedClip
                }

                return OverlayLayer(newMap)
            }
        }
    }
}
