package app.history.update

import app.base.BaseViewModel
import editor.state.PlaybackComponent
import editor.state.UpdateTimeline

/**
 * One step of the undo history. A subclass says how its edit changes the clip, overlay and audio
 * track lists; redo runs that change on the timeline the editor's player holds and keeps the lists
 * it started from, and undo puts those lists back. Both go through the player as an
 * UpdateTimeline, which also seeks to the position or clip the step names.
 */
abstract class EditAction(private val labelRes: Int) {
    // The track lists as they were before the last redo; null until the step has run once.
    private var clipsBefore: List<Any?>? = null
    private var overlaysBefore: List<Any?>? = null
    private var audiosBefore: List<Any?>? = null

    fun getLabelRes(): Int = labelRes

    open fun getTitleResId(): Int = labelRes

    open fun getRedoSeekToUs(): Long? = null

    /** The id of the clip the step made (SplitClip: the right half); null for the other steps. */
    open fun getId(): String? = null

    open fun getUndoSeekToUs(): Long? = null

    // Clip ids to seek to after redo or undo when no position is given: the start of the first,
    // else just before the end of the second.
    open fun getRedoStartId(): String? = null

    open fun getRedoEndId(): String? = null

    open fun getUndoStartId(): String? = null

    open fun getUndoEndId(): String? = null

    open fun applyToClipTracks(list: MutableList<Any?>) {
    }

    open fun applyToOverlayTracks(list: MutableList<Any?>, playbackComponent: PlaybackComponent) {
    }

    open fun applyToAudioTracks(list: MutableList<Any?>, playbackComponent: PlaybackComponent) {
    }

    fun redo(target: BaseViewModel<*>) {
        val component = target as PlaybackComponent
        component.timelineController.dispatch(
            UpdateTimeline(
                getRedoSeekToUs(), getRedoStartId(), getRedoEndId(),
                transform { clips ->
                    clipsBefore = clips
                    clips.toMutableList().also { applyToClipTracks(it) }
                },
                transform { overlays ->
                    overlaysBefore = overlays
                    overlays.toMutableList().also {
                        applyToOverlayTracks(it, component)
                        numberLayers(it)
                    }
                },
                transform { audios ->
                    audiosBefore = audios
                    audios.toMutableList().also { applyToAudioTracks(it, component) }
                }
            )
        )
    }

    fun undo(target: BaseViewModel<*>) {
        val component = target as PlaybackComponent
        component.timelineController.dispatch(
            UpdateTimeline(
                getUndoSeekToUs(), getUndoStartId(), getUndoEndId(),
                transform { clips -> clipsBefore ?: clips },
                transform { overlays -> overlaysBefore ?: overlays },
                transform { audios -> audiosBefore ?: audios }
            )
        )
    }

    /**
     * Each overlay keeps its track's index as its layer, which the overlay edits look its track up by
     * (ReorderOverlay, SplitOverlay) and the timeline reads as the selected clip's row.
     */
    private fun numberLayers(list: MutableList<Any?>) {
        for (index in list.indices) {
            val track = list[index] as? app.timeline2.OverlayLayer ?: continue
            @Suppress("UNCHECKED_CAST")
            val clips = track.clips as Map<Long, Any?>
            if (clips.values.all { (it as app.timeline2.Clip2).layer == index }) continue
            list[index] = app.timeline2.OverlayLayer(java.util.TreeMap(clips.mapValues { (_, clip) ->
                app.timeline2.Clip2.copyWith(clip as app.timeline2.Clip2, null, 0L, 0L, null, index, null, null, null, null, null, 0x3FF and 0x10.inv())
            }))
        }
    }

    /**
     * UpdateTimeline keeps each track transform as a suspend lambda of one list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun transform(block: (List<Any?>) -> List<Any?>): Function2<Any?, Any?, Any?> {
        val lambda: suspend (List<Any?>) -> List<Any?> = { block(it) }
        return lambda as Function2<Any?, Any?, Any?>
    }
}
