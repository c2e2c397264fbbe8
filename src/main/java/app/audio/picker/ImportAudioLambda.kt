/*
 * Imports a picked audio Uri into the open project, runs the heavy step on the IO dispatcher, and
 * records the result in undo history.
 */
package app.audio.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.selection.l1_2
import app.background.tasks.EditorTaskLambda
import com.lanvavia.app.R
import editor.state.PlaybackComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportAudioLambda(
  private val context: Context,
  private val selectionv: Uri,
  private val viewModel: PlaybackComponent,
  private val fileName: String,
) : suspend () -> Unit {
  override suspend fun invoke() {
    // Any failure to keep read permission is swallowed, and the import still goes ahead.
    try {
      context.contentResolver.takePersistableUriPermission(
          selectionv,
          Intent.FLAG_GRANT_READ_URI_PERMISSION,
      )
    } catch (_: Throwable) {
    }

    // Falls back to audio/mp3 when the resolver reports no type.
    val mime = context.contentResolver.getType(selectionv) ?: "audio/mp3"
    val project = viewModel.store.state.value.project.id()

    val result = withContext(
        Dispatchers.IO,
        EditorTaskLambda(
            Pair(mime, l1_2(20, context, selectionv)),
            project,
            fileName,
        ),
    )

    // A null result adds no history entry.
    if (result != null) {
      viewModel.history().record(result, R.string.history_add_audio)
    }
  }
}
