@file:Suppress("UNCHECKED_CAST")

package app.background.tasks

import android.webkit.MimeTypeMap
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import coil3.decode.ImageSource
import kotlin.coroutines.Continuation
import okhttp3.Headers
import okhttp3.ResponseBody
import okio.FileSystem

/*
 * Names SuspendTaskLambda reads that its own package holds: the network fetcher, the synchronous
 * preferences store whose edit kind 27 guards, and members of library or project types under the
 * names the task reads.
 */

/** The failure kind 0 throws for a status other than 2xx or 304 ("HTTP <code>"). */
internal fun HttpException(message: String): RuntimeException = RuntimeException(message)

/** The Content-Type header of a response, as kind 1 hands it to the MIME type lookup. */
internal fun Headers.contentType(): String? = get("Content-Type")

/**
 * The network fetcher kind 1 finishes for: the URL it fetched, the body turned into an image
 * source, and the MIME type from the Content-Type header (or, for none or text/plain, from the
 * URL's extension).
 */
class HttpFetcher(val url: String) {
    companion object {
        @JvmStatic
        fun readSource(fetcher: HttpFetcher, body: ResponseBody): Any =
            ImageSource(body.source(), FileSystem.SYSTEM)

        @JvmStatic
        fun mimeTypeOf(url: String, contentType: String?): String? {
            if (contentType == null || contentType.startsWith("text/plain")) {
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: contentType?.substringBefore(';')
            }
            return contentType.substringBefore(';')
        }
    }
}

/** A preferences store edited synchronously: kind 27 refuses an edit inside an edit. */
class SyncPreferenceStore(val dataStore: DataStore<Preferences>) {
    val inEdit: ThreadLocal<Boolean> = ThreadLocal()
}

/** The transform kind 27 hands DataStore.edit: applies the caller's block to the preferences. */
class EditTransform(private val block: Any?, completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        (block as (MutablePreferences) -> Any?).invoke(preferences)
    }
}
