/*
 * Turns content URIs into clips, one at a time in list order. Each URI's MIME type from the
 * content resolver picks the path: video goes through MediaJob on the IO dispatcher, image goes
 * through a_2.a, and any other type is reported and skipped. importVariantOne passes the results
 * to the overlays, and importVariantTwo adds only the VideoClip results to the timeline at the
 * playback position.
 */
package app.audio.picker

import android.net.Uri
import app.history.update.ClipsAddedEvent
import app.media.MediaJob
import app.support.AppContext
import app.timeline2.Keyframe
import app.timeline2.VideoClip
import app.tracking.Tracking
import com.google.common.reflect.a_2
import com.lanvavia.app.R
import editor.state.ErrorMessage
import editor.state.PlaybackComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun importVariantOne(uris: List<Uri>, p: PlaybackComponent) {
    val clips = uris.mapNotNull { uri ->
        val projectSize = p.editorStore.flow.value.project.id()
        // A URI whose type the resolver cannot report is treated as video/mp4, so it takes the
        // video path.
        val mimeType = AppContext.get().contentResolver.getType(uri) ?: "video/mp4"
        when {
            mimeType.startsWith("video/") -> {
                val keyframe = Keyframe(0.5f, 0.5f, 0.5f)
                withContext(Dispatchers.IO) {
                    MediaJob(uri, projectSize, keyframe).execute()
                }
            }
            mimeType.startsWith("image/") -> {
                val inputStream = AppContext.get().contentResolver.openInputStream(uri)
                // A null stream makes this URI yield null, so mapNotNull drops it.
                inputStream?.let { a_2.a(projectSize, mimeType, it) }
            }
            else -> {
                // An error is shown for each unsupported URI, and the remaining URIs are still
                // imported.
                p.showError(ErrorMessage(R.string.format_not_supported, null))
                null
            }
        }
    }
    // Exactly one clip picks the singular label; zero or several pick the plural.
    p.overlays().add(
        if (clips.size == 1) R.string.history_add_overlay else R.string.history_add_overlays,
        clips
    )
}

suspend fun importVariantTwo(uris: List<Uri>, p: PlaybackComponent) {
    val clips = uris.mapNotNull { uri ->
        val projectSize = p.editorStore.flow.value.project.id()
        val mimeType = AppContext.get().contentResolver.getType(uri) ?: "video/mp4"
        when {
            mimeType.startsWith("video/") -> {
                val rect = Keyframe(0.5f, 0.5f)
                withContext(Dispatchers.IO) {
                    MediaJob(uri, projectSize, rect).execute()
                }
            }
            mimeType.startsWith("image/") -> {
                val inputStream = AppContext.get().contentResolver.openInputStream(uri)
                inputStream?.let { a_2.a(projectSize, mimeType, it) }
            }
            else -> {
                p.showError(ErrorMessage(R.string.format_not_supported, null))
                null
            }
        }
    }
    // add clips under the cursor
    p.clipActions().run {
        // With no current clip nothing is pushed, and the clips built above are discarded.
        val currentClip = owner.playbackStore.flow.value.currentClip ?: return@run
        var index = currentClip.index
        val position = owner.playbackStore.flow.value.position
        // If the cursor is in the clip's second half, insertion moves after the clip. Example:
        // from 10, duration 4, position 12 gives 12 >= 12, so index becomes the current index plus
        // one.
        if (position >= currentClip.from + currentClip.duration() * 0.5)
            index ++
        owner.history().push(ClipsAddedEvent(position, clips.filterIsInstance<VideoClip>().map {
            it.copy(
                index = index++,
                tracking = Tracking(it.layout, it.trackingData, true)
            )
        }))
    }
}
