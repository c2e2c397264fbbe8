/*
 * Applies per-id clip transforms to one timeline element chosen by mode: a single video clip, or
 * every clip of an overlay or audio layer. Each layer is rebuilt as a new map sorted by clip
 * position.
 */
package editor.state

import app.timeline2.AudioClip
import app.timeline2.AudioLayer
import app.timeline2.Clip2
import app.timeline2.OverlayLayer
import app.timeline2.VideoClip
import java.util.TreeMap
import java.util.function.UnaryOperator

class ClipTransformer(val mode: Int, val transforms: Map<String, (Any) -> Any?>) : UnaryOperator<Any> {

    override fun apply(value: Any): Any =
     when (mode) {
        0 -> {
            val p = value as VideoClip
            val transform = transforms.get(p.id)
            // A clip with no entry in transforms is returned unchanged.
            if (transform != null) transform(p) as VideoClip else p
        }
        1 -> {
            val p = value as OverlayLayer
            // Clips are keyed by getPositionUs() taken after the transform, so a transform that
            // moves a clip re-sorts it. A clip landing on a position already used replaces the
            // earlier entry.
            val map = TreeMap<Long, Clip2>()
            for (next in p.getOverlays()) {
                var clip2 = next as Clip2
                val id = clip2.getId()
                val transform = transforms.get(id)
                if (transform != null) {
                    clip2 = transform(clip2) as Clip2
                }
                map[(clip2.getPositionUs())] = clip2
            }
            OverlayLayer(map)
        }
        else -> {
            // Any mode other than 0 or 1 is treated as an audio layer, so a wrong value fails at
            // this cast.
            val p = value as AudioLayer
            val map = TreeMap<Long, AudioClip>()
            for (next in p.getOverlays()) {
                var clip2 = next as AudioClip
                val id = clip2.id
                val transform = transforms.get(id)
                if (transform != null) {
                    clip2 = transform(clip2) as AudioClip
                }
                map[(clip2.positionUs)] = clip2
            }
            AudioLayer(map)
        }
    }
}
