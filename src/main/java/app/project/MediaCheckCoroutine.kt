/*
 * Checks whether a media source still exists, and writes a project's thumbnail to disk. File
 * sources check the disk directly. URI sources are handled by scheme: a local path check, an HTTP
 * HEAD request, or an attempt to open the URI through the content resolver. Any other scheme, or a
 * null one, counts as missing.
 */
package app.project

import android.graphics.Bitmap
import android.net.Uri
import app.timeline2.FileMediaSource
import app.timeline2.MediaSource
import app.timeline2.UriMediaSource
import app.support.AppContext
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

suspend fun MediaSource.exists(): Boolean {
    return when (this) {
        is FileMediaSource -> file.exists()
        is UriMediaSource -> existsUri(uri)
    }
}

private fun existsUri(uri: Uri): Boolean {
    return when (uri.scheme?.lowercase()) {
        "file" -> File(uri.path ?: "").exists()

        "http", "https" -> runCatching {
            // The HEAD request uses 3-second connect and read timeouts. A status of 200 to 399
            // counts as present, so 301 gives true and 404 gives false. Any exception, including a
            // timeout, gives false.
            val url = URL(uri.toString())
            val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            conn.connectTimeout = 3000
            conn.readTimeout = 3000
            conn.requestMethod = "HEAD"
            conn.connect()
            val code = conn.responseCode
            code in 200..399
        }.getOrDefault(false)

        // A missing descriptor still counts as existing; only a failure to open does not.
        "content" -> runCatching {
            AppContext.context().contentResolver.openAssetFileDescriptor(uri, "r")?.close()
        }.isSuccess

        else -> false
    }
}

suspend fun Project.saveThumbnail(bitmap: Bitmap) {
    // Overwrites the file at thumbnailPath with a quality-100 JPEG, and use closes the stream even
    // if compress throws.
    FileOutputStream(File(thumbnailPath)).use { writer ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, writer)
        writer.flush()
    }
}
