package app.decoder.cache

/** The decoder pool under the name the pool-trimming loop (TaskSuspend.kt) calls it. */
typealias PoolMaintenance = DecoderPool
