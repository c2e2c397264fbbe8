package app.timeline2

import android.net.Uri
import java.io.File

/**
 * Where a clip's media comes from: a file in the app's storage or a content or web uri.
 */
sealed interface MediaSource

data class FileMediaSource(@JvmField val file: File) : MediaSource

data class UriMediaSource(@JvmField val uri: Uri) : MediaSource
