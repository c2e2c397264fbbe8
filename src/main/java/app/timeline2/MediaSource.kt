package app.timeline2

import android.net.Uri
import java.io.File
import java.util.UUID

/**
 * Where a clip's media comes from: a file in the app's storage or a content or web uri.
 */
sealed interface MediaSource {
    /** The source's key in the in-memory caches: its file path or uri string. */
    val cacheKey: String

    /** The source's name in cache file names: a name-based UUID of its key, safe in a path. */
    val id: String
        get() = UUID.nameUUIDFromBytes(cacheKey.toByteArray()).toString()
}

data class FileMediaSource(@JvmField val file: File) : MediaSource {
    override val cacheKey: String
        get() = file.path
}

data class UriMediaSource(@JvmField val uri: Uri) : MediaSource {
    override val cacheKey: String
        get() = uri.toString()
}
