package timeline

// The names app/bitmap2/CacheSyncCoroutine.kt imports the timeline and its media clips under.

/** The editor's timeline. */
typealias Timeline = app.timeline2.TimelineState

/** A clip with a media source of its own. */
typealias MediaClip = app.timeline2.VideoClip
