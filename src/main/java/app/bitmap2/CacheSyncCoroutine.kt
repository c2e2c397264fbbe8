/*
 * Keeps the owner's preview state in step with the clips of a timeline. Each distinct clip source,
 * paired with the one requested resolution, becomes a key. Keys in `loadedKeys` that are no longer
 * wanted have their jobs cancelled and their requests filtered out of `queue`. Each wanted key
 * that lacks 15 frames or a proxy file, and is not yet in `loadedKeys`, gets frames from its
 * preview directory or from `generateFrames`. It is then added to `loadedKeys` and usually queued.
 * The frames map in `store` is always replaced under `mutex`.
 */
package app.bitmap2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lanvavia.editor.dto.Resolution
import java.util.TreeMap
import kotlinx.coroutines.sync.withLock
import timeline.MediaClip
import timeline.Timeline

class CacheSyncCoroutine(
    private val owner: PreviewGenerator
) : suspend (Timeline, Resolution?) -> Unit {

    override suspend fun invoke(state: Timeline, resolution: Resolution?) {
        val p = owner
        val j1 = p.loadedKeys
        val unique = buildList<MediaClip> {
            addAll(state.tracks.flatMap { it.items().filterIsInstance<MediaClip>() })
            addAll(state.overlays.filterIsInstance<MediaClip>())
        }.distinctBy { it.source }
        val requests = unique.map { it to resolution }
        val wanted = requests.map { it.first.source to it.second }

        // A key holds both source and resolution, so a change of resolution removes every old key:
        // loaded {(a,720)} with wanted {(a,1080)} gives removed {(a,720)}.
        val removed = j1 - wanted.toSet()
        if (removed.isNotEmpty()) {
            val queue = p.queue
            for (key in removed) {
                // The source's running job is cancelled before its key is dropped.
                p.jobs.remove(key)?.cancel()
            }
            j1.removeAll(removed)
            // Drop queued requests of removed sources and queue the others again
            val kept = mutableListOf<Pair<MediaClip, Resolution?>>()
            // Drains the queue with `tryReceive` until it reports failure, then sends the
            // surviving requests back in the order they were received.
            while (true) {
                val result = queue.tryReceive()
                if (result.isFailure) break
                val pending = result.getOrNull()
                if (pending != null && (pending.first.source to pending.second) in removed) {
                    continue
                }
                if (pending != null) {
                    kept.add(pending)
                }
            }
            for (item in kept) {
                queue.trySend(item)
            }
        }

        // Requests are handled in order of clip start time, so earlier clips are queued first.
        val iterator = requests.sortedWith(compareBy { it.first.start }).iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next().first
            val source = entry.source
            val cache = p.store
            val mutex = p.mutex
            val loaded = p.loadedKeys

            // A source counts as cached once it holds at least 15 frames
            val hasPreview = (cache.state.value.frames[source]?.size ?: 0) >= 15
            // With a resolution, the proxy counts only if it is a regular, non-empty file; without
            // one, no proxy is needed.
            val hasResolved = if (resolution != null) {
                val proxy = CacheFiles.proxyFile(source, resolution)
                proxy.isFile && proxy.exists() && proxy.length() > 0L
            } else {
                true
            }
            val queued = loaded.contains(source to resolution)

            // Nothing is done when both parts are present or the key was already handled by an
            // earlier call.
            if ((!hasPreview || !hasResolved) && !queued) {
                val file = CacheFiles.previewFile(entry.source)
                var map: TreeMap<Long, Bitmap>? = null
                if (file.isDirectory) {
                    file.setLastModified(System.currentTimeMillis())
                    val files = file.listFiles()
                    if (files != null && files.isNotEmpty()) {
                        map = TreeMap()
                        for (f in files) {
                            // Frames are keyed by the numeric file name, so "1500.png" becomes
                            // 1500. Names that are not numbers and files that fail to decode are
                            // skipped.
                            val number = f.nameWithoutExtension.toLongOrNull()
                            if (number != null) {
                                val bitmap = BitmapFactory.decodeFile(f.absolutePath)
                                if (bitmap != null) {
                                    map[number] = bitmap
                                }
                            }
                        }
                    }
                }

                // Example: 10 decoded frames with the proxy present still take this branch,
                // because 10 is below 15.
                if (map == null || map.size < 15 || !hasResolved) {
                    if (!map.isNullOrEmpty()) {
                        // The current frames map is copied, given the new entry and set back while
                        // holding the lock. This keeps the read and the write together with
                        // respect to other holders of `mutex`.
                        mutex.withLock {
                            val updated = p.store.state.value.frames.toMutableMap()
                            updated[source] = map
                            p.setState { it.copy(frames = updated) }
                        }
                    } else {
                        // Used when the directory is missing or empty, or when none of its files
                        // decoded.
                        p.generateFrames(entry)
                    }
                    // Marking the key here means the next call sees it as queued and does not send
                    // it again.
                    p.loadedKeys.add(source to resolution)
                    p.queue.trySend(entry to resolution)
                } else {
                    loaded.add(source to resolution)
                    mutex.withLock {
                        val updated = p.store.state.value.frames.toMutableMap()
                        updated[source] = map
                        p.setState { it.copy(frames = updated) }
                    }
                }
            }
        }
    }
}
