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
     * kinds 22 and 23): one history step (UpdateVolume, the only step over clip volumes) that sets
     * every main-track clip with audio to volume 0, or back to 1. The button reads the result as
     * TimelineState.fullyRendered: every such clip silent.
     */
    fun update(muted: Boolean) {
        val volumes = component.timelineState.flow.value.clips.filter { it.hasAudio }.associate { it.id to if (muted) 0f else 1f }
        component.getController().execute(app.history.update.UpdateVolume(volumes))
    }
}
