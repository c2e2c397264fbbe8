package player

/** A seek the timeline follows: [offset] holds the position (ms), [animate] whether to scroll smoothly. */
class SeekRequest(@JvmField val offset: SeekPosition, @JvmField val animate: Boolean)

/** A playback position in milliseconds. */
class SeekPosition(@JvmField val a: Long)
