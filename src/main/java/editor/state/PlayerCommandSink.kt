package editor.state

/** The command PlaybackAction kind 0 sends to start playback. */
object PlayCommand

/** What PlaybackAction kind 2 opens the player on (TimelineController.open). */
enum class PlayerTarget {
    PREVIEW,
}

/**
 * The editor's command sink under the name PlaybackAction reads it (PlaybackComponent.getCommands()):
 * PlayCommand starts playback.
 */
class PlayerCommands(private val editor: PlaybackComponent) {
    fun send(command: Any) {
        if (command === PlayCommand) {
            editor.play()
        }
    }
}
