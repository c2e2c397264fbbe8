package app.timeline2

import android.net.Uri
import java.io.File

/**
 * Where a clip's media comes from: a file in the app's storage or a content or web uri.
 */
sealed interface MediaSource {
    /** The key caches of this source's data are kept under (EditorTask's sync-frame cache): its path or uri. */
    val cacheKey: String
        get() = when (this) {
            is FileMediaSource -> file.path
            is UriMediaSource -> uri.toString()
        }
}

data class FileMediaSource(@JvmField val file: File) : MediaSource

data class UriMediaSource(@JvmField val uri: Uri) : MediaSource
