package app.assets

import app.support.AppContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A bundled asset as a file, for code that needs a path (kind 0, the only one built): the asset
 * is copied once into the cache directory under its own name, and that file is the result.
 */
class AssetFileTask(
    private val name: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val context = AppContext.get()
        val file = File(context.cacheDir, name)
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            context.assets.open(name).use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
        }
        return file
    }
}
