package player

/** The player's track groups; [current] is the one playing. */
class PlaybackTracks(@JvmField val tracks: List<Any?>, @JvmField val index: Int) {
    fun current(): Any? = tracks.getOrNull(index)
}
