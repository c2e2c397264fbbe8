/*
 * Keeps a shared pool of MediaCodecDecoder instances grouped by media type and source, so that a
 * caller can get back an idle decoder instead of creating a new one. acquire checks the pool under
 * the mutex, creates a decoder outside the lock through TrackDecoderFactory, then checks again
 * under the lock before registering it. release marks the entry idle and trims surplus idle
 * entries, both per key and across the pool. pooledByKey and entriesById must describe the same
 * entries, and removeEntry keeps them in step. A background loop evicts long-idle entries, and the
 * counters feed a stats line that is logged every 50 operations.
 */
package app.decoder.cache

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import app.core.CrashLogger
import app.decoder.track.TrackDecoderFactory
import app.timeline2.MediaSource
import com.lanvavia.presentation.decoder.MediaCodecDecoder
import com.lanvavia.processing.DecoderProvider.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object DecoderPool {

    /**
     * Guards both maps and the entry flags; kotlinx Mutex is not reentrant, so nothing that takes
     * it may run while it is already held.
     */
    internal val mutex = Mutex()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * A key stays here only while its list is non-empty, because removeEntry drops emptied lists.
     */
    private val pooledByKey = mutableMapOf<CacheKey, MutableList<CacheEntry>>()
    /**
     * Indexed by decoder id; release finds its entry here, and the global limit is measured
     * against this map's size.
     */
    internal val entriesById = mutableMapOf<String, CacheEntry>()

    // Сколько простоять "бездельнику", прежде чем его грохнут
    private const val idleTimeoutMs = 30_000L // 30s

    // Общий лимит записей в пуле
    private const val softGlobalLimit = 16

    /**
     * In this file these counters change only inside mutex blocks.
     */
    @Volatile internal var hits = 0L
    @Volatile internal var misses = 0L
    @Volatile internal var created = 0L
    @Volatile internal var evicted = 0L

    private val logInterval = 50 // каждые N операций

    /**
     * Incremented by logStats outside the lock.
     */
    @Volatile private var operations = 0L

    init {
        // периодически чистим простоявших больше порога
        scope.launch {
            while (true) {
                // The sweep runs once a minute, so an entry can stay idle well past the timeout.
                // One last touched at 0 s is missed by a sweep at 29 s and evicted by the next one
                // at 89 s.
                delay(60_000)
                sweepIdle()
            }
        }
    }

    @JvmStatic suspend fun sweepIdle() {
        // Entries are picked and unlinked under the lock, and their decoders are returned so that
        // the slow native release can run after the lock is dropped.
        val toShutdown = mutex.withLock {
            val now = System.currentTimeMillis()
            // выкидываем всех простоявших больше idleTimeout
            val idleOver = entriesById.values
                .filter { !it.inUse && now - it.lastTouchedMs >= idleTimeoutMs }
                .sortedWith(CacheComparator(0))
            idleOver.forEach { removeEntry(it) }
            // Counted as evicted even if the release below later fails.
            evicted += idleOver.size
            idleOver.map { it.decoder }
        }

        if (toShutdown.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                // runCatching means one failing release does not stop the others.
                toShutdown.forEach { runCatching { it.release() } }
            }
            logStats("janitor")
        }
    }

    /**
     * The caller must hold mutex; this only unlinks the entry and does not release its decoder.
     */
    private fun removeEntry(entry: CacheEntry) {
        entriesById.remove(entry.decoder.id)
        pooledByKey[entry.key]?.remove(entry)
        if (pooledByKey[entry.key]?.isEmpty() == true) pooledByKey.remove(entry.key)
    }

    /**
     * Only idle entries are trimmed. With 19 entries and a limit of 16, three idle entries go, but
     * if only one is idle, just that one is removed and the pool stays at 18.
     */
    internal fun trimExcess() {
        val totalLimit = softGlobalLimit
        val excess = entriesById.size - totalLimit
        if (excess <= 0) return

        val candidates = entriesById.values
            .filter { !it.inUse }
            .sortedWith(CacheComparator(1))

        candidates.take(excess).forEach {
            removeEntry(it)
            // The release is launched on scope and not awaited, so it can run after the lock is
            // freed.
            scope.launch { runCatching { it.decoder.release() } }
        }
        // Counts the entries actually removed, min(candidates, excess).
        evicted += candidates.size.coerceAtMost(excess).toLong()
    }

    /**
     * A match requires type to be AUDIO, so requests of any other type always miss. It also needs
     * an unreleased decoder with no keyFrameTimes and a zero timeOffset, and the first match in
     * list order wins.
     */
    private fun findReusable(key: CacheKey, type: MediaType): CacheEntry? {
        return pooledByKey[key]?.firstOrNull {
            !it.inUse &&
                    !it.decoder.isReleased() &&
                    it.decoder.keyFrameTimes == null &&
                    it.decoder.timeOffset == 0L &&
                    type == MediaType.AUDIO
        }
    }

    suspend fun acquire(
        name: String,
        source: MediaSource,
        type: MediaType,
        configure: (android.media.MediaFormat) -> Unit
    ): MediaCodecDecoder? {

        val key = CacheKey(type, source)
        val decoder = mutex.withLock {
            val reusable = findReusable(key, type)
            if (reusable != null) {
                // The entry is marked in use before the lock is dropped, so no concurrent acquire
                // can take the same decoder.
                reusable.inUse = true
                reusable.lastTouchedMs = System.currentTimeMillis()
                hits++
                reusable.decoder
            } else {
                misses++
                null
            }
        }

        // реюз
        if (decoder != null) {
            CrashLogger.get().log("${this.nameOf()}: DecoderPool: reuse ${decoder.id} for $type, key=$key")
            // A failed flush is ignored and the decoder is still handed out.
            runCatching { decoder.flush() }
            logStats("reuse")
            return decoder
        }

        // создание нового
        val newDecoder = TrackDecoderFactory.createDecoder(
            name,
            source,
            type,
            configure
        ) ?: return null

        // Creation ran without the lock, so another caller may have returned a matching decoder
        // meanwhile. If the recheck finds one, that decoder is used and the new one is released,
        // and this single call counts one miss and one hit.
        val acquired = mutex.withLock {
            val potentialReusable = findReusable(key, type)
            if (potentialReusable == null) {
                val entry = CacheEntry(key, newDecoder, System.currentTimeMillis())
                entriesById[newDecoder.id] = entry
                pooledByKey.getOrPut(key) { mutableListOf() }.add(entry)
                created++
                trimExcess()
                newDecoder
            } else {
                // уничтожаем чтобы не занимал ресурсы
                withContext(Dispatchers.IO) { runCatching { newDecoder.release() } }
                potentialReusable.inUse = true
                potentialReusable.lastTouchedMs = System.currentTimeMillis()
                hits++
                potentialReusable.decoder
            }
        }

        // This line is logged on both branches above, including when the recheck reused a pooled
        // decoder.
        CrashLogger.get().log("${this.nameOf()}: DecoderPool: created ${acquired.id} for $type, key=$key")
        logStats("create")

        return acquired
    }

    /** release called with its continuation (IndexedSuspendLambda body 24: a session's clean-up). */
    fun startRelease(decoder: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { release(decoder as MediaCodecDecoder) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    /**
     * Outcomes: a decoder not in the pool is released outright, one already released is just
     * unlinked, and any other is made idle again. Then at most 4 idle entries per key and 16
     * entries overall are kept.
     */
    suspend fun release(decoder: MediaCodecDecoder) {
        val toShutdown = mutableListOf<MediaCodecDecoder>()
        var notReleased : MediaCodecDecoder? = null

        // The decoder is stopped before taking the lock; a failure is ignored.
        runCatching { decoder.stop() }

        mutex.withLock {
            val entry = entriesById[decoder.id]
            if (entry == null) {
                // decoder не в кэше
                toShutdown.add(decoder)
            } else {
                // уже освобождённый просто убираем из пула
                if (decoder.isReleased()) {
                    removeEntry(entry)
                } else {
                    entry.inUse = false
                    entry.lastTouchedMs = System.currentTimeMillis()
                    // иначе после разблокировки делаем флуш
                    notReleased = decoder

                    // Перебор по группе
                    val group = pooledByKey[entry.key]
                    if (group != null) {
                        // For example, a group with 6 idle entries loses 2 of them.
                        val maxIdlePerKey = 4
                        val idleInGroup = group.filter { !it.inUse }
                        if (idleInGroup.size > maxIdlePerKey) {
                            idleInGroup
                                .sortedWith(CacheComparator(2))
                                .take(idleInGroup.size - maxIdlePerKey)
                                .forEach {
                                    removeEntry(it)
                                    toShutdown.add(it.decoder)
                                }
                        }
                    }

                    // Перебор всех
                    val excess = entriesById.size - softGlobalLimit
                    // The size is read after the per-key trimming, so only the remaining excess is
                    // taken from idle entries across all keys.
                    if (excess > 0) {
                        val globalIdle = entriesById.values.filter { !it.inUse }
                        globalIdle
                            .sortedWith(CacheComparator(4))
                            .take(excess)
                            .forEach {
                                removeEntry(it)
                                toShutdown.add(it.decoder)
                            }
                    }
                }
            }
            // Includes a decoder that was never pooled, which is queued for shutdown above.
            evicted += toShutdown.size
        }

        // Runs after the lock is dropped, so codec work does not hold up other pool callers.
        notReleased?.let { runCatching { it.flush() } }

        if (toShutdown.isNotEmpty()) {
            // Releases run on IO after the lock is released.
            withContext(Dispatchers.IO) {
                toShutdown.forEach { runCatching { it.release() } }
            }
            logStats("evict")
        }
    }

    /** The pool's counters and one line per codec, sorted by codec name. */
    private suspend fun snapshotStats(): StatsSnapshot = mutex.withLock {
        val entries = entriesById.values
        val inUse = entries.count { it.inUse }
        // For example, 30 hits and 10 misses give a ratio of 0.75; with no lookups the ratio is
        // 0.0 rather than a division by zero.
        val lookups = hits + misses
        // The first entry of each group stands for that codec name when the capabilities are read.
        val perCodec = entries.groupBy { it.decoder.codec.name }.map { (name, group) ->
            val decoder = group.first().decoder
            // The limit is looked up for the format's MIME type, and -1 stands in if the lookup
            // throws.
            val maxInstances = runCatching {
                decoder.codec.codecInfo.getCapabilitiesForType(decoder.format.getString(android.media.MediaFormat.KEY_MIME)).maxSupportedInstances
            }.getOrDefault(-1)
            CodecLine(group.count { !it.inUse }, group.count { it.inUse }, maxInstances, name)
        }.sortedWith(CacheComparator(3))
        StatsSnapshot(
            entries.size, inUse, entries.size - inUse, hits, misses, created, evicted,
            if (lookups == 0L) 0.0 else hits.toDouble() / lookups, perCodec
        )
    }

    private fun logStats(tag: String) {
        // Every call is counted, but a snapshot is built only on each 50th call.
        operations++
        if (operations % logInterval == 0L) {
            // runBlocking holds this thread until mutex is free, so this must not be called while
            // the mutex is held.
            val stats = runBlocking { snapshotStats() }
            val text = buildString {
                append(
                    "DecoderPool[$tag]: total=${stats.total}, inUse=${stats.inUse}, idle=${stats.idle}" +
                        ", hits=${stats.hits}, misses=${stats.misses}, created=${stats.created}" +
                        ", evicted=${stats.evicted}, hitRatio=${"%.3f".format(stats.hitRatio)}"
                )
                append('\n')
                // Adds one bullet line per codec after the summary line.
                for (keyStats in stats.perCodec as List<CodecLine>) {
                    append(
                        " \u2022 ${keyStats.codecName}: idle=${keyStats.idle}, inUse=${keyStats.inUse}" +
                            ", maxSupportedInstances=${keyStats.maxSupportedInstances}"
                    )
                    append('\n')
                }
            }
            CrashLogger.get().log("${this.nameOf()}: $text")
        }
    }
}
