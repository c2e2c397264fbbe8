package app.editing

import app.base.BaseViewModel
import editor.state.PlaybackComponent

/**
 * The editor's main-track edits (delete, duplicate: EditingActionLambda kinds 0 and 3 read the
 * editor through it). The editor (PlaybackComponent) builds one (ComponentFactory kind 7).
 */
class TimelineEditor(
    @JvmField val component: PlaybackComponent,
) : BaseViewModel<Unit>(component, Unit) {
    /**
     * Mutes (true) or unmutes the main track (PlayerControls' volume toggle: EditingActionLambda
     * kinds 22 and 23). No file holds the step it records: it changes nothing.
     */
    fun update(muted: Boolean) {
    }
}
