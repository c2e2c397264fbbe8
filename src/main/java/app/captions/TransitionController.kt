package app.captions

import app.base.BaseViewModel
import app.editing.AddClipsStep
import app.timeline2.AudioClip
import editor.state.PlaybackComponent

/**
 * The editor's audio-track edits: adds an audio clip as one undoable step (EditorActionRunner's
 * duplicate). The editor (PlaybackComponent) builds one (ComponentFactory kind 8).
 */
class TransitionController(
    @JvmField val parent: PlaybackComponent,
) : BaseViewModel<Unit>(parent, Unit) {
    /** The editor under the name the timeline's drop handler reads it. */
    @JvmField val editor: PlaybackComponent = parent


    fun addClip(clip: AudioClip, labelRes: Int) {
        parent.historyController.execute(AddClipsStep(labelRes, listOf(clip), true))
    }

    /** addClip under the name the extract-audio actions call (EditingActionLambda kinds 13 and on). */
    fun add(clip: AudioClip, labelRes: Int) = addClip(clip, labelRes)
}
