/*
 * Diffs each emitted list against the one kept in the shared holder, index by index, and passes
 * every differing index to ProjectStorage along with the project id. The holder carries over
 * between emissions, so each call compares against the last list seen. It is replaced only after
 * all saves for this emission have been issued. Overlay saves set seeking on the state before each
 * call.
 */
package editor.state

import app.project.ProjectStorage
import app.timeline2.AudioLayer
import app.timeline2.OverlayLayer
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.flow.FlowCollector

/**
 * Saves the list entries that changed since the previous emission.
 * Kind 0 saves overlay layers, any other kind audio layers.
 */

internal class ListCollector(
    private val holder: Ref.ObjectRef<List<Any?>?>,
    private val state: PlaybackComponent,
    private val kind: Int
): FlowCollector<List<Any?>> {

    override suspend fun emit(value: List<Any?>) = emitChanges(value)

    private suspend fun emitChanges(list: List<Any?>) {
        // the first emission only records the list
        val previous = holder.element
        if (previous == null) {
            holder.element = list
            return
        }
        // save changes
        val n = min(previous.size, list.size)
        for (i in 0 until n) {
            // Items are compared with equals, so an equal but distinct object at the same index is
            // not saved.
            if (previous[i] != list[i]) {
                if (kind == 0) {
                    val item = list[i] as OverlayLayer?
                    state.seeking = true
                    ProjectStorage.saveLayerAsync(state.project.id, item, i)
                } else {
                    val item = list[i] as AudioLayer?
                    ProjectStorage.saveAudioLayerAsync(state.project.id, item, i)
                }
            }
        }
        if (previous.size > list.size) {
            // Indices past the new end are saved as null, so shrinking from 5 entries to 3 saves
            // null at indices 3 and 4.
            for (j in list.size until previous.size) {
                if (kind == 0) {
                    state.seeking = true
                    ProjectStorage.saveLayerAsync(state.project.id, null, j)
                } else {
                    ProjectStorage.saveAudioLayerAsync(state.project.id, null, j)
                }
            }
        } else if (list.size > previous.size) {
            // Appended entries are saved with their item, so growing from 3 entries to 5 saves
            // indices 3 and 4.
            for (j in previous.size until list.size) {
                if (kind == 0) {
                    val item = list[j] as OverlayLayer?
                    state.seeking = true
                    ProjectStorage.saveLayerAsync(state.project.id, item, j)
                } else {
                    val item = list[j] as AudioLayer?
                    ProjectStorage.saveAudioLayerAsync(state.project.id, item, j)
                }
            }
        }
        holder.element = list
    }
}
