package editor.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Finds the entry of the current clip and waits while its duration is still unknown.
 */

internal class ItemMatcher(
    private val owner: PlaybackController
) {
    suspend fun run(scope: CoroutineScope): Unit? {
        // Returns null when there is no current clip or no matching entry.
        val clip = owner.playbackState.value.currentClip ?: return null
        val entry = owner.clipEntries.firstOrNull { clip.id == it.clip.id } ?: return null
        // poll until the duration is set
        while (scope.isActive && entry.media.durationUs < 0L) {
            delay(1L)
        }
        return Unit
    }
}
