package app.history.update

import app.root.ClipLoader
import app.timeline2.Clip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the project's clips on the IO dispatcher and replaces the list's
 * contents with them when a result is available.
 */
class SuspendRefresh(
    private val store: EditAction,
    private val mode: Int
) {
    suspend operator fun invoke(clips: MutableList<Clip>) {
        val type = when (mode) {
            0 -> 6
            1 -> 8
            else -> 4
        }
        withContext(Dispatchers.IO, ClipLoader(store.projectName, null, type)).let { result ->
            if (result != null) {
                clips.clear()
                @Suppress("UNCHECKED_CAST")
                clips.addAll(result as List<Clip>)
            }
        }
    }
}
