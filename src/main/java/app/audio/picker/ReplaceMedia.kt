package app.audio.picker

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.media.MediaJob
import app.timeline2.Clip2
import app.timeline2.ImageClip
import app.timeline2.Keyframe
import app.timeline2.VideoClip
import com.google.common.reflect.a_2
import com.lanvavia.app.R
import editor.state.ErrorMessage
import editor.state.PlaybackComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The overlay replace menu's picker result (d.b_2 kind 1: the section's scope, the selected overlay,
 * the context, the editor and the loading flag the section shows its indicator by). No file holds
 * its body; written from its captures and the media import beside it (importVariantOne): the picked
 * image or video becomes a clip, as the import makes one, and takes the selected overlay's place
 * (its id, timing, position keyframes, layer, tracking, opacity, blend and effects) through
 * StickerRepository.save, one undoable "Replace" step. No pick (a null Uri) changes nothing; a file
 * of another type shows the import's "format not supported" and changes nothing.
 */
fun replaceOverlayMedia(scope: CoroutineScope, selected: State<*>, context: Context, editor: PlaybackComponent, loading: MutableState<Boolean>, uri: Uri?) {
    val old = selected.value as? Clip2 ?: return
    if (uri == null) return
    scope.launch {
        loading.value = true
        try {
            val projectId = editor.editorStore.flow.value.project.id()
            val type = context.contentResolver.getType(uri) ?: "video/mp4"
            val media: Clip2? = when {
                type.startsWith("video/") -> withContext(Dispatchers.IO) { MediaJob(uri, projectId, Keyframe(0.5f, 0.5f, 0.5f)).execute() }
                type.startsWith("image/") -> withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)?.let { a_2.a(projectId, type, it) } }
                else -> {
                    editor.showError(ErrorMessage(R.string.format_not_supported, null))
                    null
                }
            }
            if (media != null) editor.overlays().save(inPlaceOf(media, old))
        } finally {
            loading.value = false
        }
    }
}

/** [media] where [old] stands: old's id, timing, placement and look, the new media's own fields. */
private fun inPlaceOf(media: Clip2, old: Clip2): Clip2 = when (media) {
    is VideoClip -> VideoClip(
        old.id, media.index, old.positionUs, media.source, media.width, media.height, media.sourceDurationUs,
        media.frameDurationUs, media.startInClipUs,
        // The new video fills the old overlay's time where it is long enough.
        media.startInClipUs + minOf(media.endInClipUs - media.startInClipUs, old.durationUs),
        old.tracking ?: media.tracking, old.position, media.volume, old.layer, media.hasAudio, media.speed,
        old.opacity, old.blendMode, old.effects,
    )
    is ImageClip -> ImageClip(
        old.id, old.positionUs, old.durationUs, old.position, old.layer, old.tracking, media.file, media.width,
        media.height, null, old.opacity, old.blendMode, old.effects,
    )
    else -> media
}
