package storage

import android.graphics.Bitmap
import app.project.ProjectStorage
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Saves a bitmap into the project's folder as its thumbnail (JPEG, quality 90). */
class BitmapSaveTask(private val storage: File, private val bitmap: Bitmap, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        File(storage, "thumbnail.jpg").outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
