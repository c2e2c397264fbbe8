package editor.state

/**
 * Syncs [owner] to the given position.
 */

internal class DelayedRefresh(
    private val owner: PlaybackController,
    private val delayMillis: Long,
    private val kind: Int
) {
    suspend fun run() {
        // The stored value is forwarded unchanged as the argument to syncPosition.
        owner.updatePosition(delayMillis)
    }
}
