package editor.state

/** The playback event a tracking run posts for each tracked frame: its timeline time. */
class PageChangedMessage(@JvmField val timeUs: Long)
