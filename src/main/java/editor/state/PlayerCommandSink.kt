package editor.state

/** The command PlaybackAction kind 0 sends to start playback. */
object PlayCommand

/**
 * The preview sheet PlaybackAction kind 2 opens (TimelineController.open): the preview resolution
 * sheet, DefaultStates' ComposeLambdaGroup kind 3 (EditorContentLambda kind 3, ResolutionPanel).
 */
class PlayerTarget private constructor() : SheetState(DefaultStates.`disabledTracking$delegate`, null, 510) {
    override fun equals(other: Any?) = other is PlayerTarget
    override fun hashCode() = "PlayerTarget".hashCode()
    override fun toString() = "PlayerTarget"

    companion object {
        @JvmField val PREVIEW = PlayerTarget()
    }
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
