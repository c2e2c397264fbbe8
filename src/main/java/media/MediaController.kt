package media

import android.net.Uri

/** Opens a picked media uri through its repository (SuspendTaskLambda kind 8). */
class MediaController(val repository: MediaRepository)

fun interface MediaRepository {
    suspend fun open(uri: Uri)
}
