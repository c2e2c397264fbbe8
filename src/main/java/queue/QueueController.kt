package queue

import model.MediaItem
import player.PlayerUiState

/**
 * Keeps the queue's current item and the drafts made for the items (by id); publishes the
 * player's state through [player] and posts each change.
 */
class QueueController(
    @JvmField val player: QueuePlayer,
    @JvmField val factory: (MediaItem) -> Any?,
) {
    @JvmField var currentItem: MediaItem? = null
    @JvmField var cache: Map<Any?, Any?> = emptyMap()
    @JvmField val updates = ArrayList<QueueUpdate>()

    fun post(update: QueueUpdate) {
        updates.add(update)
    }
}

/** The player side of the queue: its published state and its selection. */
interface QueuePlayer {
    fun state(): StateSink
    fun selection(): SelectionSink
}

/** Takes the player's state (`p` sets it). */
fun interface StateSink {
    fun p(state: PlayerUiState)
}

/** Takes the selected item (`E` sets it). */
fun interface SelectionSink {
    fun E(item: Any?)
}

/** A change of the queue: [draft] is the state made for [item]. */
class QueueUpdate(
    @JvmField val controller: QueueController,
    @JvmField val draft: Any?,
    @JvmField val item: MediaItem,
    @JvmField val kind: Int,
)
