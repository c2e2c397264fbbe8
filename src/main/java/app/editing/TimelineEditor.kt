package app.editing

import app.base.BaseViewModel
import editor.state.PlaybackComponent

/**
 * The editor's main-track edits (delete, duplicate: EditingActionLambda kinds 0 and 3 read the
 * editor through it). The editor (PlaybackComponent) builds one (ComponentFactory kind 7).
 */
class TimelineEditor(
    @JvmField val component: PlaybackComponent,
) : BaseViewModel<Unit>(component, Unit)
