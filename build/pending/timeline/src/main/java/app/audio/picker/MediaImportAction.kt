package app.audio.picker

import android.net.Uri
import editor.state.PlaybackComponent
import kotlin.coroutines.Continuation

/**
 * The media picker's result handler that PlayerControls.AddButton hands to the launcher: the
 * picked media are imported by the first commit's importVariantOne (kind 0: as overlays) or
 * importVariantTwo (kind 1: into the main track at the playhead).
 */
class MediaImportContinuation(
    private val editor: PlaybackComponent,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (List<Uri>) -> Unit {
    override suspend fun invoke(uris: List<Uri>) {
        if (kind == 0) importVariantOne(uris, editor) else importVariantTwo(uris, editor)
    }
}
