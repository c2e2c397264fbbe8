package editor.state

/** A playhead move the speed sheet follows: forced moves seek whatever the sheet shows. */
class PlaybackUpdate(val position: Long, val forced: Boolean)
