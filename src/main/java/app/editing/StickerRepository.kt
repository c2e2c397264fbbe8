package app.editing

import app.base.BaseViewModel
import app.timeline2.Clip
import editor.state.PlaybackComponent
import kotlinx.coroutines.Job

/**
 * The editor's overlay edits (stickers, texts, images): adds overlays as one undoable step. The
 * editor (PlaybackComponent) builds one (ComponentFactory kind 9).
 */
class StickerRepository(
    @JvmField val component: PlaybackComponent,
) : BaseViewModel<Unit>(component, Unit) {

    /** The editor under the name the timeline's drop handler reads it. */
    @JvmField val editor: PlaybackComponent = component

    /** The text-adding session (EditingActionLambda kind 25); null when none runs. */
    @JvmField var job: Job? = null

    /**
     * Adds the overlays under the history label labelRes. An overlay made without a start (-1, as
     * TimelineUtils.createSticker makes a picked sticker) starts at the playhead.
     */
    fun addOverlays(labelRes: Int, clips: List<*>) {
        val playheadUs = (component.playbackState.flow.value as editor.state.PlaybackState).positionUs
        val placed = clips.filterIsInstance<Clip>().map {
            if (it is app.timeline2.Clip2 && it.positionUs < 0L) {
                app.timeline2.Clip2.copyWith(it, null, playheadUs, 0L, null, 0, null, null, null, null, null, 1021)
            } else {
                it
            }
        }
        component.historyController.execute(AddClipsStep(labelRes, placed, false))
    }

    // The name the sticker picker adds its stickers under.
    fun record(labelRes: Int, clips: List<*>) = addOverlays(labelRes, clips)

    /** Deletes the selected overlay (the overlay toolbar's delete: EditingActionLambda kind 9). */
    fun commit() = component.panelController.deleteSelected()

    /** Opens the text sheet on the selected text overlay (the overlay toolbar's style: EditingActionLambda kind 6). */
    fun update(autoFocus: Boolean) = component.panelController.editSelected(autoFocus)

    /** Puts the sticker in place of the selected one (StickerEditHandler: a picked sticker replaces it, keeping its id). */
    fun save(clip: Clip) {
        component.historyController.execute(ReplaceOverlayStep(com.lanvavia.app.R.string.replace, clip))
    }

    // The name ReplaceAction's text replacement saves its new text clip under.
    fun addClip(clip: Clip) = save(clip)
}
