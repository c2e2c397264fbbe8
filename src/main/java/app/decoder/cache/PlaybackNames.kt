package app.decoder.cache

/** The mixer under the name the playback reader (FlingScrollCoroutine) uses for it. */
internal typealias Cursor2 = AudioMixer

/** A queued chunk, under the playback reader's name. */
internal typealias Sample = BufferChunk
