package app.projects

import android.net.Uri
import app.project.Work
import app.project.WorkStore
import app.support.AppContext
import app.support.TransactionRunner
import androidx.compose.material3.s_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import snapshot.HashUtil

/**
 * Deletes the video of a single work and its database row.
 *
 * A failure to delete the video is logged and does not stop the row from being removed.
 *
 * @property work The [Work] model to delete.
 */
class WorkVideoDeleter(private val work: Work) {
    /** Deletes the video (best-effort) and then removes the database row. Runs on IO. */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            // Delete video file
            val contentResolver = AppContext.context.contentResolver
            val uri = Uri.parse(work.videoUri)
            try {
                // The returned row count is ignored, so a missing file (count 0) is not treated as
                // a failure.
                contentResolver.delete(uri, null, null)
            } catch (e: Exception) {
                // Any exception is only logged, so the database row below is still removed.
                HashUtil.logError("WorksRepository: Failed to delete work video", e)
            }

            // Delete from DB
            TransactionRunner.run(
                WorkStore.dao.database,
                s_2(work.id, 9),
                false,
                true
            )
        }
    }
}
