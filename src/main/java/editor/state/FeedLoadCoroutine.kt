/*
 * Runs one of several background jobs for the editor's view model, chosen by kind. Kinds 0 to 2
 * and 7 read the current document path from the state holder and do repository I/O on the IO
 * dispatcher. Kinds 3 to 5 collect the player flow and pass changed track, position or duration to
 * the owner. Kind 6 waits for a player, and any other kind asks for confirmation through the event
 * channel and returns the answer.
 */
package editor.state

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import repository.DocumentEntry
import repository.DocumentRepository

/** Background jobs of [EditorViewModel]; [kind] selects which one runs. */
internal class FeedLoadCoroutine(
    private val owner: EditorViewModel,
    private val kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            // The path is read once when the job starts, so a later document change does not
            // redirect this load.
            val path = owner.stateHolder.state.value.document.path()
            withContext(Dispatchers.IO) { DocumentRepository.loadDocument(path) }
        }
        1 -> {
            val path = owner.stateHolder.state.value.document.path()
            withContext(Dispatchers.IO) { DocumentRepository.loadHistory(path) }
        }
        2 -> {
            val path = owner.stateHolder.state.value.document.path()
            withContext(Dispatchers.IO) { DocumentRepository.loadBackups(path) }
        }
        // Tracks are compared by id, so a new track object with the same id is not reported.
        3 -> {
            // The first value is the current one; only later changes are forwarded.
            owner.playback.player
                .map { it?.track }
                .filterNotNull()
                .distinctUntilChangedBy { it.id }
                .drop(1)
                .collect { owner.onTrackChanged(it) }
        }
        4 -> {
            // Because previous starts as null and nulls are filtered out, the first position is
            // always forwarded; only repeats of the last value are dropped.
            var previous: Any? = null
            owner.playback.player
                .map { it?.position }
                .filterNotNull()
                .collect { position ->
                    if (position != previous) {
                        previous = position
                        owner.onPositionChanged(position)
                    }
                }
        }
        5 -> {
            // Uses the same check as kind 4, so the first duration is forwarded and repeats are
            // dropped.
            var previous: Any? = null
            owner.playback.player
                .map { it?.duration }
                .filterNotNull()
                .collect { duration ->
                    if (duration != previous) {
                        previous = duration
                        owner.onDurationChanged(duration)
                    }
                }
        }
        6 -> {
            // Suspends until the player flow holds a non-null value, then reports progress once.
            owner.playback.player.first { it != null }
            owner.reportProgress()
        }
        7 -> {
            // Pairs the document path with its metadata as both stand at this moment.
            val entry = DocumentEntry(
                owner.stateHolder.state.value.document.path(),
                owner.stateHolder.state.value.metadata,
            )
            withContext(Dispatchers.IO) { DocumentRepository.saveDocument(entry) }
            // This branch yields Unit, whatever saveDocument returns.
            Unit
        }
        else -> {
            // Suspends until whoever handles the request completes it.
            val result = CompletableDeferred<Boolean>()
            // The request carries the deferred so its handler can complete it; that Boolean
            // becomes this job's result.
            owner.events().trySend(ConfirmRequest(result))
            result.await()
        }
    }
}
